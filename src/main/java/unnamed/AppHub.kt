package unnamed

/** The IM side of the app, as other modules reach it. */
object AppHub {
    fun msg(): RongImManager = RongImManager
}
