// Stand-in for Fragmentation's SupportFragmentDelegate (library not served): only the type, which the
// ISupportFragment copy unnamed/FragmentSupport names.
package me.yokeyword.fragmentation;

public class SupportFragmentDelegate {
}
