/*
 * An empty class with no fields; @Keep tells code shrinkers to keep it unremoved and unrenamed.
 */
package com.dream.module_dynamic_export.event;

import androidx.annotation.Keep;

@Keep
public final class PublishDynamicEvent {
}
