/*
 * Callbacks from a range seek bar: drag start and stop for the left or right thumb, and range
 * changes with both values and whether the user caused them.
 */
package unnamed;

import com.jaygoo.widget.RangeSeekBar;

public interface RangeSeekBarListener {
    /**
     * 开始拖动progress
     */
    void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft);

    /**
     * 拖动progress过程中
     */
    void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser);

    /**
     * 结束拖动progress
     */
    void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft);
}
