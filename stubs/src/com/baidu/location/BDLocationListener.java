// Stand-in for the Baidu Location SDK (com.baidu.location), a plain stand-in: receives location results.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
