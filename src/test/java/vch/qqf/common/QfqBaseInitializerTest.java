package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

@RunWith(RobolectricTestRunner.class)
public class QfqBaseInitializerTest {

    static class Step extends QfqBaseInitializer {
        int privacyCalls;
        QfqSdkInfo info;

        @Override
        public void onPrivacyConfirm() {
            privacyCalls++;
        }

        @Override
        public void onSdkInitSuccess(QfqSdkInfo info) {
            this.info = info;
        }
    }

    @Test
    public void stepsAreToldOnceAndLateStepsCatchUp() {
        Step early = new Step();
        QfqBaseInitializer.register(early);

        QfqBaseInitializer.notifyPrivacyConfirm();
        QfqBaseInitializer.notifyPrivacyConfirm();
        QfqSdkInfo info = new QfqSdkInfo();
        QfqBaseInitializer.notifySdkInitSuccess(info);

        assertEquals(1, early.privacyCalls);
        assertSame(info, early.info);
        assertSame(info, QfqService.getInstance().getSdkInfo());

        Step late = new Step();
        QfqBaseInitializer.register(late);
        assertEquals(1, late.privacyCalls);
        assertSame(info, late.info);
    }
}
