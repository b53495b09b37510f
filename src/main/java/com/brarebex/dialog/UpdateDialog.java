/*
 * Runs an in-app APK update through the system DownloadManager. The update button moves through
 * states kept in mDownloadId and mDownloadComplete. When idle (id -1), a tap calls download, which
 * enqueues the request and schedules pollProgress on the main-thread Handler. While the download
 * runs, taps are ignored; once it has finished, a tap calls install. pollProgress reschedules
 * itself until the download succeeds, which triggers install, or fails, which returns the dialog
 * to idle so the next tap retries.
 */
package com.brarebex.dialog;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarebex.common.BaseDialog;
import com.example.iDengBao.PlaceOrder.R;
import com.hjq.toast.ToastUtils;

/**
 * 升级对话框: shows the new version and its log; "立即更新" downloads the APK with the system
 * DownloadManager, shows the progress, and opens the installer when the file is there. A forced
 * update can't be closed.
 */
public final class UpdateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private static final String APK_TYPE = "application/vnd.android.package-archive";
        private static final long POLL_MILLIS = 500;

        private final TextView mNameView;
        private final TextView mContentView;
        private final ProgressBar mProgressView;
        private final TextView mUpdateView;
        private final TextView mCloseView;

        private String mDownloadUrl;
        private boolean mForceUpdate;

        /**
         * Bound to the main looper, so pollProgress and its view updates run on the UI thread.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        /**
         * Set only in download(). pollProgress, failed and install use it and are reached only
         * after a request has been enqueued.
         */
        private DownloadManager mDownloadManager;
        /** The running or finished download, or -1 before the user asks for it */
        private long mDownloadId = -1;
        /**
         * Set only by a successful poll and never cleared, so from then on an update tap goes
         * straight to install.
         */
        private boolean mDownloadComplete;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.update_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            mNameView = findViewById(R.id.tv_update_name);
            mContentView = findViewById(R.id.tv_update_content);
            mProgressView = findViewById(R.id.pb_update_progress);
            mUpdateView = findViewById(R.id.tv_update_update);
            mCloseView = findViewById(R.id.tv_update_close);

            setOnClickListener(R.id.tv_update_close, (dialog, view) -> {
                // Removing every pending callback stops pollProgress from running after dismissal;
                // the download itself stays queued in the DownloadManager.
                mHandler.removeCallbacksAndMessages(null);
                dismiss();
            });
            setOnClickListener(R.id.tv_update_update, (dialog, view) -> {
                // A tap while a download runs (id set, not complete) matches neither branch and
                // does nothing.
                if (mDownloadComplete) {
                    install();
                } else if (mDownloadId == -1) {
                    download();
                }
            });
        }

        /**
         * 设置版本名
         */
        public Builder setVersionName(CharSequence name) {
            mNameView.setText(name);
            return this;
        }

        /**
         * 设置更新日志; an empty log hides the text.
         */
        public Builder setUpdateLog(CharSequence text) {
            mContentView.setText(text);
            mContentView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            return this;
        }

        /**
         * 设置强制更新: no close button, no back key, no tap outside.
         */
        public Builder setForceUpdate(boolean force) {
            mForceUpdate = force;
            mCloseView.setVisibility(force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            return this;
        }

        /**
         * 设置下载 url
         */
        public Builder setDownloadUrl(String url) {
            mDownloadUrl = url;
            return this;
        }

        private void download() {
            // Returns before touching the DownloadManager, so mDownloadId stays -1 and a later tap
            // tries again.
            if (mDownloadUrl == null || mDownloadUrl.isEmpty()) {
                ToastUtils.show("下载地址为空");
                return;
            }
            mDownloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mDownloadUrl));
            request.setMimeType(APK_TYPE);
            request.setTitle(mNameView.getText());
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The time stamp gives each attempt its own file name, so a retry never collides with
            // an earlier file. The file goes into the Downloads folder of the app's own external
            // files directory.
            request.setDestinationInExternalFilesDir(getContext(), Environment.DIRECTORY_DOWNLOADS,
                    "update_" + System.currentTimeMillis() + ".apk");
            mDownloadId = mDownloadManager.enqueue(request);

            mUpdateView.setText("下载中");
            mProgressView.setProgress(0);
            mProgressView.setVisibility(View.VISIBLE);
            if (!mForceUpdate) {
                // The download goes on in the system; the user may close the dialog.
                mCloseView.setVisibility(View.VISIBLE);
            }
            mHandler.postDelayed(this::pollProgress, POLL_MILLIS);
        }

        /** Reads the download's state every half second until it ends. */
        private void pollProgress() {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(mDownloadId);
            // try-with-resources closes the cursor on every path and skips close when query
            // returns null. A cursor with no row means the download no longer exists, and that is
            // treated as a failure.
            try (Cursor cursor = mDownloadManager.query(query)) {
                if (cursor == null || !cursor.moveToFirst()) {
                    failed();
                    return;
                }
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                long done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    mDownloadComplete = true;
                    mProgressView.setProgress(100);
                    mUpdateView.setText("下载完成，点击安装");
                    // Installation starts by itself on success. The returns stop the polling,
                    // because only the last line of the method reposts it.
                    install();
                    return;
                }
                if (status == DownloadManager.STATUS_FAILED) {
                    failed();
                    return;
                }
                // A total of zero or less means the size is not known yet, so the bar and text
                // stay as they are. For example, 2,500,000 of 10,000,000 bytes gives 250,000,000 /
                // 10,000,000 = 25, shown as 下载中 25%.
                if (total > 0) {
                    int percent = (int) (done * 100 / total);
                    mProgressView.setProgress(percent);
                    mUpdateView.setText("下载中 " + percent + "%");
                }
            }
            mHandler.postDelayed(this::pollProgress, POLL_MILLIS);
        }

        private void failed() {
            mDownloadManager.remove(mDownloadId);
            // Back to -1, so the next tap takes the download branch and enqueues a fresh request.
            mDownloadId = -1;
            mProgressView.setVisibility(View.GONE);
            mUpdateView.setText("下载失败，点击重试");
        }

        /** Hands the downloaded APK to the system installer. */
        private void install() {
            // Null when the system has no finished file for this id; that case is handled like a
            // failed download.
            Uri uri = mDownloadManager.getUriForDownloadedFile(mDownloadId);
            if (uri == null) {
                failed();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, APK_TYPE);
            // NEW_TASK lets the intent start from a context that may not be an Activity. The read
            // grant lets the installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show("无法打开安装程序");
            }
        }
    }
}
