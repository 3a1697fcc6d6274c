// Stands in for the Hikvision network SDK (com.hikvision.netsdk), written from the project's calls.
package com.hikvision.netsdk;

/** Receives the raw stream data of a preview. */
public interface RealPlayCallBack {
    void fRealDataCallBack(int iRealHandle, int iDataType, byte[] pDataBuffer, int iDataSize);
}
