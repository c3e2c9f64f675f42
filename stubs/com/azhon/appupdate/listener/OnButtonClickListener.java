// Stand-in for azhon AppUpdate's OnButtonClickListener (io.github.azhon:appupdate is not served):
// told which button of the update prompt was pressed.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    int UPDATE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}
