/*
 * Decides on a background thread whether an update is needed by comparing the text in version.txt
 * with the manager's minimum version. A missing file is created empty, so a first run takes the
 * update path. The outcome goes to the manager's handler: 1006 followed by startUpdate, or 1005.
 */
package com.cyrano.tvlauncher.tvlive.update;

import java.io.File;
import java.io.FileInputStream;

import org.apache.http.util.EncodingUtils;

final class VersionCheckThread extends Thread {
    final UpdateManager updateManager;

    VersionCheckThread(UpdateManager uManager) {
        this.updateManager = uManager;
    }

    @Override
    public final void run() {
        super.run();
        // Set before the file is read so the comparison below uses the current minimum.
        this.updateManager.versionInfo.minVersion = this.updateManager.getMinVersion();
        try {
            File versionFile = new File(this.updateManager.context.getFilesDir() + File.separator, "version.txt");
            if (!versionFile.exists()) {
                versionFile.createNewFile();
            }
            FileInputStream fis = new FileInputStream(versionFile);
            byte[] data = new byte[fis.available()];
            fis.read(data);
            fis.close();
            String nowVersion = EncodingUtils.getString(data, "UTF-8");
            // An empty or outdated local version triggers an update
            if (nowVersion.equals("") || nowVersion == null) {
                this.updateManager.handler.sendEmptyMessage(1006);
                UpdateManager.startUpdate(this.updateManager);
            } else if (Float.parseFloat(nowVersion) < this.updateManager.versionInfo.minVersion) {
                this.updateManager.handler.sendEmptyMessage(1006);
                UpdateManager.startUpdate(this.updateManager);
            } else {
                this.updateManager.handler.sendEmptyMessage(1005);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
