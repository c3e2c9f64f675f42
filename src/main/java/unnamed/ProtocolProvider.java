package unnamed;

/**
 * 协议接口提供者类.
 */
public interface ProtocolProvider {
    /**
     * 得到协议
     *
     * @return 协议
     */
    Protocol protocol();
}
