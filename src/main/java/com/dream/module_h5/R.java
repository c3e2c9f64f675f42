package com.dream.module_h5;

public final class R {
    private R() {
    }

    /**
     * iv_back here is 2131296913, while ivBack in module_home is 2131296770. Ids follow the name, not
     * the meaning, so the two are not interchangeable.
     */
    public static final class id {
        public static int container = 2131296524;
        public static int flWebViewContainer = 2131296679;
        public static int iv_back = 2131296913;
        public static int rlTitle = 2131297555;
        public static int tvTitle = 2131297966;

        private id() {
        }
    }

    /**
     * H5ActivityBinding.inflate inflates this layout, and its root must be a LinearLayout for bind to
     * succeed.
     */
    public static final class layout {
        public static int h5_activity = 2131492943;

        private layout() {
        }
    }
}
