package com.dream.ucrop;

public final class R$styleable {
    /**
     * No initializer, so this index is 0, the first slot of ucrop_AspectRatioTextView.
     */
    public static int ucrop_AspectRatioTextView_ucrop_artv_ratio_title;
    public static int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 1;
    public static int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 2;
    /**
     * Index constants give positions in this array: 0, 1, 2 hold the title, x and y attribute IDs,
     * so reordering it shifts what each index reads.
     */
    public static int[] ucrop_AspectRatioTextView = {2130970317, 2130970318, 2130970319};
    public static int ucrop_UCropView_ucrop_aspect_ratio_x = 0;
    public static int ucrop_UCropView_ucrop_aspect_ratio_y = 1;
    public static int ucrop_UCropView_ucrop_circle_dimmed_layer = 2;
    public static int ucrop_UCropView_ucrop_dimmed_color = 3;
    public static int ucrop_UCropView_ucrop_frame_color = 4;
    public static int ucrop_UCropView_ucrop_frame_stroke_size = 5;
    public static int ucrop_UCropView_ucrop_grid_color = 6;
    public static int ucrop_UCropView_ucrop_grid_column_count = 7;
    public static int ucrop_UCropView_ucrop_grid_row_count = 8;
    public static int ucrop_UCropView_ucrop_grid_stroke_size = 9;
    public static int ucrop_UCropView_ucrop_show_frame = 10;
    public static int ucrop_UCropView_ucrop_show_grid = 11;
    public static int ucrop_UCropView_ucrop_show_oval_crop_frame = 12;
    /**
     * Thirteen IDs for indices 0 to 12; the length must stay one more than the highest index.
     */
    public static int[] ucrop_UCropView = {2130970320, 2130970321, 2130970322, 2130970323, 2130970324, 2130970325, 2130970326, 2130970327, 2130970328, 2130970329, 2130970330, 2130970331, 2130970332};

    private R$styleable() {
    }
}
