/*
 * Binder interface for asking a service for an identifier string. asInterface returns an
 * in-process implementation when the binder holds one and otherwise wraps the binder in Proxy2,
 * whose queryId sends three strings and reads one back.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {
    abstract class Stub extends Binder implements OpenIdService {

        public static class Proxy2 implements OpenIdService {
            public IBinder remote;

            public Proxy2(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String queryId(String first, String second, String third) throws RemoteException {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token lets the receiver check the interface descriptor; the strings must
                    // follow in the order the service reads them.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    // Code 1 with flags 0 is a blocking two-way call that waits for the reply.
                    remote.transact(1, data, reply, 0);
                    // Rethrows an exception reported by the service before the result is read.
                    reply.readException();
                    String result = reply.readString();

                    return result;
                } finally {
                    // Both parcels return to the pool even when the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static OpenIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local != null && local instanceof OpenIdService) {
                return (OpenIdService) local;
            }

            return new Proxy2(binder);
        }
    }
}
