// Stand-in for Fragmentation's FragmentAnimator (library not served): only the type, which the
// ISupportFragment copy unnamed/FragmentSupport names.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
