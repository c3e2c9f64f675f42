// Stand-in for Rong IMKit's IViewProviderListener (SDK not served): clicks on a provider's view.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
