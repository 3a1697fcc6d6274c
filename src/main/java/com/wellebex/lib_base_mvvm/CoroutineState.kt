package com.wellebex.lib_base_mvvm

/**
 * Request stages posted through BaseViewModel.statusLiveData and handled by the observers in
 * BaseMVVMActivity / BaseMVVMFragment.
 */
enum class CoroutineState {
    START, REFRESH, FINISH, ERROR, MORE_ERROR, SERVER_ERROR, TOKEN_ERROR
}
