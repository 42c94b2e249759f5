/*
 * Implements CastSessionApi over a wrapped IBinder under the ISession descriptor. Each query
 * method passes an empty request from c() to u with its own code and reads one value from the
 * reply, then recycles the reply. That value is a boolean through j1_2.f, an int, a string, or a
 * binder wrapped as ObjectWrapper. Each send method writes one argument into a request Parcel and
 * passes it to q1, reading nothing back. The codes used across all methods are distinct, so each
 * method maps to exactly one code.
 */
package app.cast.session2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.j1_2;

import wrapper.ObjectWrapper;

public final class SessionProxy extends a_2 implements CastSessionApi
{
  public SessionProxy(IBinder paramIBinder)
  {
    super(paramIBinder, "com.google.android.gms.cast.framework.ISession");
  }

  @Override
  public final boolean queryFlag9()
    throws RemoteException
  {
    Parcel localParcel = u(9, c());
    // The booleans in queryFlag5 through queryFlag10 are all decoded through j1_2.f instead of a
    // direct Parcel read, so they share one decoding.
    boolean bool = j1_2.f(localParcel);
    localParcel.recycle();
    return bool;
  }

  @Override
  public final int queryInt17()
    throws RemoteException
  {
    Parcel localParcel = u(17, c());
    // Ints are read straight from the reply with readInt, unlike the booleans.
    int i = localParcel.readInt();
    localParcel.recycle();
    return i;
  }

  @Override
  public final boolean queryFlag8()
    throws RemoteException
  {
    Parcel localParcel = u(8, c());
    boolean bool = j1_2.f(localParcel);
    localParcel.recycle();
    return bool;
  }

  @Override
  public final boolean queryFlag6()
    throws RemoteException
  {
    Parcel localParcel = u(6, c());
    boolean bool = j1_2.f(localParcel);
    localParcel.recycle();
    return bool;
  }

  @Override
  public final boolean queryFlag5()
    throws RemoteException
  {
    Parcel localParcel = u(5, c());
    boolean bool = j1_2.f(localParcel);
    localParcel.recycle();
    return bool;
  }

  @Override
  public final void sendBoolean14(boolean paramBoolean)
    throws RemoteException
  {
    Parcel localParcel = c();
    int i = j1_2.a;
    // The boolean travels as an int; for example, sendBoolean14(true) writes 1 and
    // sendBoolean14(false) writes 0.
    localParcel.writeInt(paramBoolean ? 1 : 0);
    q1(14, localParcel);
  }

  @Override
  public final int queryInt18()
    throws RemoteException
  {
    Parcel localParcel = u(18, c());
    int i = localParcel.readInt();
    localParcel.recycle();
    return i;
  }

  @Override
  public final boolean queryFlag7()
    throws RemoteException
  {
    Parcel localParcel = u(7, c());
    boolean bool = j1_2.f(localParcel);
    localParcel.recycle();
    return bool;
  }

  @Override
  public final boolean queryFlag10()
    throws RemoteException
  {
    Parcel localParcel = u(10, c());
    boolean bool = j1_2.f(localParcel);
    localParcel.recycle();
    return bool;
  }

  @Override
  public final void sendInt12(int paramInt)
    throws RemoteException
  {
    Parcel localParcel = c();
    // Only the int is written. Since q1 returns nothing here, the caller gets no result back.
    localParcel.writeInt(paramInt);
    q1(12, localParcel);
  }

  @Override
  public final String queryString3()
    throws RemoteException
  {
    Parcel localParcel = u(3, c());
    // readString can return null when the other side wrote a null string.
    String str = localParcel.readString();
    localParcel.recycle();
    return str;
  }

  @Override
  public final ObjectWrapper getWrappedObject()
    throws RemoteException
  {
    Parcel localParcel = u(1, c());
    // The binder is wrapped before recycle, because the reply must not be read after it goes back
    // to the pool.
    ObjectWrapper localWrapper = ObjectWrapper.Stub.asInterface(localParcel.readStrongBinder());
    localParcel.recycle();
    return localWrapper;
  }

  @Override
  public final String queryString2()
    throws RemoteException
  {
    Parcel localParcel = u(2, c());
    String str = localParcel.readString();
    localParcel.recycle();
    return str;
  }

  @Override
  public final void sendInt13(int paramInt)
    throws RemoteException
  {
    Parcel localParcel = c();
    localParcel.writeInt(paramInt);
    q1(13, localParcel);
  }

  @Override
  public final void sendInt15(int paramInt)
    throws RemoteException
  {
    Parcel localParcel = c();
    localParcel.writeInt(paramInt);
    q1(15, localParcel);
  }

  @Override
  public final void sendInt16(int paramInt)
    throws RemoteException
  {
    Parcel localParcel = c();
    localParcel.writeInt(paramInt);
    q1(16, localParcel);
  }

  @Override
  public final void sendString11(String paramString)
    throws RemoteException
  {
    Parcel localParcel = c();
    // writeString accepts null, so a null argument is sent as a null string instead of throwing.
    localParcel.writeString(paramString);
    q1(11, localParcel);
  }
}
