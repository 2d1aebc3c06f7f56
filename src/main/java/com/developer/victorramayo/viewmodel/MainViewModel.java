/*
 * Holds one observable flag that is true until init() is called; because the ViewModel outlives
 * configuration changes, a screen can use it to tell a first start from a later one.
 */
package com.developer.victorramayo.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {

    private final MutableLiveData<Boolean> firstsInit = new MutableLiveData<>(true);

    public LiveData<Boolean> getFirstsInit() {
        return firstsInit;
    }

    public void init() {
        firstsInit.setValue(false);
    }
}
