package com.calvovan.lib_common.helper;

import com.calvovan.lib_common.net.ResponseData;

/**
 * An envelope whose result the caller does not read (submissions): status and message only.
 */
public class SimpleResponse extends ResponseData<Object> {
}
