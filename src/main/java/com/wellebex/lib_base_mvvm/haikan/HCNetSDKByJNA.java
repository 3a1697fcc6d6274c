package com.wellebex.lib_base_mvvm.haikan;

/**
 * The Hikvision network SDK's C interface (libhcnetsdk) as this app calls it. Its structures keep
 * their fields as in C (fixed byte arrays for strings); the native library can't be loaded here,
 * so a structure is handed over as itself: write() marks it ready and getPointer() is the
 * structure. HCNetSDKJNAInstance gives the implementation.
 */
public interface HCNetSDKByJNA {

    /** Logs in to a device; the user id, or -1. */
    int NET_DVR_Login_V40(Structure pLoginInfo, Structure lpDeviceInfo);

    class Structure {
        private boolean written;

        /** Makes the fields set so far the ones the SDK reads. */
        public void write() {
            written = true;
        }

        public boolean isWritten() {
            return written;
        }

        public Structure getPointer() {
            return this;
        }
    }

    class NET_DVR_USER_LOGIN_INFO extends Structure {
        public byte[] sDeviceAddress = new byte[129];
        public byte[] sUserName = new byte[64];
        public byte[] sPassword = new byte[64];
        public short wPort;
    }

    class NET_DVR_DEVICEINFO_V40 extends Structure {
        public byte[] sSerialNumber = new byte[48];
        public byte byChanNum;
    }
}
