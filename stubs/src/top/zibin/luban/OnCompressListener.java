// Stand-in for Luban 1.0 (top.zibin.luban), written from this app's calls: told, on the main thread, when a
// compression starts and how it ends.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
