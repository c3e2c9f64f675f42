/*
 * Handles button clicks from the update dialog. For action 1 it stores the offered version through
 * FriendCache.ignoreVersion, using "1.0.0" when the data has no current version. Any other action
 * value does nothing.
 */
package unnamed;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.dream.business_base.model.VersionData;

public final class VersionUpdateListener implements OnButtonClickListener {
   public final VersionData versionData;

   public VersionUpdateListener(VersionData versionData) {
      this.versionData = versionData;
   }

   @Override
   public void onButtonClick(int action) {
      if (action == 1) {
         String currVersion = this.versionData.getCurr_version();
         FriendCache.INSTANCE.ignoreVersion(currVersion == null ? "1.0.0" : currVersion);
      }

   }
}
