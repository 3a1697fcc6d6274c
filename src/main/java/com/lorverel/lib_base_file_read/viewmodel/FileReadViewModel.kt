/*
 * Fetches flow, process, attendance, leave, dispatch-file and signature data through two
 * repositories, publishes each response on its own LiveData, and downloads a file to external
 * storage. Most request methods hand a repository call and a result block to the base class's
 * launch helper. getFile and getFlow run their own coroutines instead: they post REFRESH and then
 * FINISH on statusLiveData and pass failures to ErrorUtil.
 */
package com.lorverel.lib_base_file_read.viewmodel

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorverel.lib_base_api.net.BaseRepository
import com.lorverel.lib_base_file_read.bean.DispatchFile
import com.lorverel.lib_base_file_read.bean.DispatchFileBean
import com.lorverel.lib_base_file_read.bean.FlowUrl
import com.lorverel.lib_base_file_read.bean.LeaveOff
import com.lorverel.lib_base_file_read.net.FileReadRepository
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class FileReadViewModel : BaseViewModel() {
    val mSignatureData: MutableLiveData<BaseResponse<List<String>>> by lazy { MutableLiveData() }
    val repository = FileReadRepository()
    private val baseRepository = BaseRepository()
    var mFileData: MutableLiveData<File> = MutableLiveData()
    var mDispatchFileData: MutableLiveData<BaseResponse<DispatchFileBean>> = MutableLiveData()
    fun getSignatureData(type: String, list: List<String>) {
        // The response produced by the first block is handed to the second and stored as is, so
        // observers receive the whole BaseResponse, not just its result.
        launch(false, { baseRepository.getUploadImages(type, list) }, {
            mSignatureData.value = it
        })
    }

    val mFlowWebData: MutableLiveData<BaseResponse<String>> by lazy { MutableLiveData() }

    fun getFlowWeb() {
        launch(false, { repository.getFlowWeb() }, {
            mFlowWebData.value = it
        })
    }

    /**
     * 获取流程
     */

    val mProcessDefData: MutableLiveData<BaseResponse<String>> by lazy { MutableLiveData() }
    /**
     * mProcessDefData is shared with getJavaStaffAttendanceUrl and getJavaAfterLeaveUrl, so an
     * observer sees whichever of these requests completes last and cannot tell them apart by the
     * value alone.
     */
    fun getProcessDefUrl(mId: String) {
        launch(false, { repository.getProcessDefUrl(mId) }, {
            mProcessDefData.value = it
        })
    }

    fun getJavaStaffAttendanceUrl(addType: String) {
        launch(false, { repository.getJavaStaffAttendanceUrl(addType) }, {
            mProcessDefData.value = it
        })
    }

    fun getJavaAfterLeaveUrl(leaveOff: LeaveOff) {
        launch(false, { repository.getJavaAfterLeaveUrl(leaveOff) }, {
            mProcessDefData.value = it
        })
    }


    fun getDispatchFile(dispatchFile: DispatchFile) {
        launch(false, { repository.getDispatchFile(dispatchFile) }, {
            mDispatchFileData.value = it
        })
    }

    fun getFile(url: String) {
        // Runs on the IO dispatcher because execute() blocks the calling thread; results therefore
        // leave through postValue rather than value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                statusLiveData.postValue(State(CoroutineState.REFRESH))
                // An unsuccessful response or a null body writes nothing and posts no file, but
                // the coroutine still reaches the FINISH state below.
                repository.getFile(url).execute().run {
                    val responseBody = this.body()
                    if (this.isSuccessful && responseBody != null) {
                        val fileName = "}"
                        val file = File(Environment.getExternalStorageDirectory().path + "/TbsReaderTemp$fileName")
                        var inputStream: InputStream? = null
                        var outputStream: OutputStream? = null
                        try {
                            val fileSize = responseBody.contentLength()
                            var currentSize = 0L
                            var progress = 0
                            val buffer = ByteArray(1024)
                            var len = -1
                            inputStream = responseBody.byteStream()
                            //使用FileOutputStream往文件中读写数据
                            outputStream = FileOutputStream(file)
                            //当下载的大小为-1的时候，说明下载完毕
                            while (inputStream.read(buffer).also { len = it } != -1) {
                                //将buffer中的数据写入到outputStream中
                                outputStream.write(buffer, 0, len)
                                //累加每次读取的大小
                                currentSize += len
                                // Progress is logged only when the whole percentage rises; for
                                // example, after 2048 of 10000 bytes, 2048 * 100 / 10000 = 20, so
                                // 20 is logged once and not again until 21 is reached.
                                if (((currentSize * 100 / fileSize).toInt()) > progress) {
                                    //计算当前下载的百分比
                                    progress = (currentSize * 100 / fileSize).toInt()
                                    LogUtil.e("进度$progress")
                                }

                            }
                            // Flushed before posting, so an observer that opens the file sees
                            // every byte written.
                            outputStream.flush()
                            mFileData.postValue(file)


                        } catch (e: Exception) {
                            // Errors while copying the stream remove the partial file and are
                            // passed on to the outer catch, which reports them.
                            e.printStackTrace()
                            outputStream?.close()
                            file.delete()
                            throw e
                        } finally {
                            inputStream?.close()
                            outputStream?.close()
                        }
                    }
                }

                // Reached both after a successful download and when the response had no usable
                // body.
                statusLiveData.postValue(State(CoroutineState.FINISH))
            } catch (e: Throwable) {
                ErrorUtil.getError(e, statusLiveData)
                statusLiveData.postValue(State(CoroutineState.FINISH))
            }
        }
    }

    val mFlowData: MutableLiveData<FlowUrl> by lazy { MutableLiveData() }


    /**
     * 获取流程
     */
    fun getFlow() {
        // Uses viewModelScope's default dispatcher, so mFlowData is set directly with value while
        // the status still goes through postValue.
        viewModelScope.launch {

            try {
                statusLiveData.postValue(State(CoroutineState.REFRESH))
                // Both requests start together and run concurrently; each catch turns its own
                // failure into null, so one failed request does not cancel the other or reach the
                // outer catch.
                val flowD = async { try { repository.getFlowWeb() } catch(e: Exception) { null } }
                val flowU = async { try { repository.getFlowWebUrl() } catch (e: Exception) { null } }
                // Either field of FlowUrl can be null, either because that request failed or
                // because its result was null, so observers must handle a partial pair.
                mFlowData.value = FlowUrl(flowD.await()?.result, flowU.await()?.result)
                statusLiveData.postValue(State(CoroutineState.FINISH))
            } catch (e: Throwable) {
                ErrorUtil.getError(e, statusLiveData)
                statusLiveData.postValue(State(CoroutineState.FINISH))
            }
        }
    }


}
