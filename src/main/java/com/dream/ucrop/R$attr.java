package com.dream.ucrop;

/**
 * Attribute IDs, consecutive from 2130970317. The int arrays in R$styleable repeat these exact
 * values, so a change here must be matched there or the two fall out of step.
 */
public final class R$attr {
    public static int ucrop_artv_ratio_title = 2130970317;
    public static int ucrop_artv_ratio_x = 2130970318;
    public static int ucrop_artv_ratio_y = 2130970319;
    public static int ucrop_aspect_ratio_x = 2130970320;
    public static int ucrop_aspect_ratio_y = 2130970321;
    public static int ucrop_circle_dimmed_layer = 2130970322;
    public static int ucrop_dimmed_color = 2130970323;
    public static int ucrop_frame_color = 2130970324;
    public static int ucrop_frame_stroke_size = 2130970325;
    public static int ucrop_grid_color = 2130970326;
    public static int ucrop_grid_column_count = 2130970327;
    public static int ucrop_grid_row_count = 2130970328;
    public static int ucrop_grid_stroke_size = 2130970329;
    public static int ucrop_show_frame = 2130970330;
    public static int ucrop_show_grid = 2130970331;
    public static int ucrop_show_oval_crop_frame = 2130970332;

    private R$attr() {
    }
}
