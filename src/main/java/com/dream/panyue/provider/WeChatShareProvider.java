/*
 * Shares files through the inherited FileProvider behaviour; the subclass adds no code of its own.
 */
package com.dream.panyue.provider;

import androidx.core.content.FileProvider;

public final class WeChatShareProvider extends FileProvider {
}
