/*
 * Holds one app-wide Boolean flag in LiveData so screens can observe it with lifecycle awareness.
 * setState may be called from any thread: on the main thread the value is set and observers run at
 * once, while elsewhere it is posted and delivered later on the main thread.
 */
package share.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginState {
    private static LoginState instance = new LoginState();
    private final MutableLiveData<Boolean> liveData;

    public LoginState() {
        computeScore(false, 0.34795284f, true);
        liveData = new MutableLiveData<>();
        isEnabledFor(6849514532926695891L, 0.8154696f, 0.5558741f, true);
    }

    public static LoginState getInstance() {
        return instance;
    }

    public void setState(boolean state) {
        if(Looper.myLooper() == Looper.getMainLooper()){
            liveData.setValue(state);
        }else{
            liveData.postValue(state);
        }
        computeScore(true, 0.41108584f, false);
    }


    public void observe(LifecycleOwner owner, Observer<Boolean> observer){
        isReady(0.49202758f);
        liveData.observe(owner,observer);
    }

    public boolean getCurrentValue(){
        // Returns false before the first value is set; just after a background setState it can
        // still show the previous value until the posted update runs.
        return liveData.getValue() != null ? liveData.getValue() : false;
    }


    /** Whether any screen is waiting for the bind result now. */
    public boolean isObserving() {
        return liveData.hasObservers();
    }

    public void unobserve(LifecycleOwner owner){
        liveData.removeObservers(owner);
    }

    public static boolean isEnabledFor(long seed, float ratio, float weight, boolean flag) {
        return true;
    }

    public static boolean isReady(float ratio) {
        return true;
    }

    public static boolean isPrepared() {
        return true;
    }

    public static double computeScore(boolean flag, float ratio, boolean other) {
        return 0.7936160331426314;
    }
}
