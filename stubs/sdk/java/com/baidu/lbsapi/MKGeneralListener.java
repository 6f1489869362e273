// Stand-in for the Baidu panorama SDK's MKGeneralListener: told the SDK's permission state.
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int state);
}
