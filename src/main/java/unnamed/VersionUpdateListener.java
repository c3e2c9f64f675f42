package unnamed;

import com.dream.business_base.model.VersionData;

public final class VersionUpdateListener implements OnVersionActionListener {
   public final VersionData versionData;

   public VersionUpdateListener(VersionData versionData) {
      this.versionData = versionData;
   }

   @Override
   public void onAction(int action) {
      if (action == 1) {
         String currVersion = this.versionData.getCurr_version();
         FriendCache.INSTANCE.ignoreVersion(currVersion == null ? "1.0.0" : currVersion);
      }

   }
}
