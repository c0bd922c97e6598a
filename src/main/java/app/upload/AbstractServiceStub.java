/*
 * Unmarshals remote calls identified by an integer code and dispatches each one to the concrete
 * AppServiceStub, then fills in the reply parcel. Each case reads its arguments in a fixed order
 * and calls enforceNoDataAvail to reject trailing bytes. It then validates the caller or the
 * arguments and either queues a task on the service executor, where the reply only confirms
 * acceptance, or calls a service method directly and writes its result. Code 7 alone submits work
 * to the task executor and blocks on the returned Future inside the call. Every case casts this to
 * AppServiceStub, so dispatch works only when the instance is that class.
 */
package app.upload;

import ads.core.SwitchTask;
import ads.core.TaskCallable2;

import app.flags.ParcelHelper;
import ads.core.RemoteInterfaceStub;
import app.strings.XorCodec;
import app.util3.TaskRunnable;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Implements ClientCallback and keeps handleTransaction final, so subclasses supply behaviour
 * through AppServiceStub methods but cannot change how codes are decoded.
 */
public abstract class AbstractServiceStub extends RemoteInterfaceStub implements ClientCallback {
    public AbstractServiceStub() {
        super(XorCodec.decode("",
                ""));
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // z is set only in case 7; cases 14 and 15 read it while it is still false, so their "?
        // true : z" reduces to readInt() != 0.
        boolean z = false;
        switch (i) {
            case 1: {
                // Arguments must be read in exactly the order the client wrote them: event first,
                // request second.
                EventParcel createFromParcel = (EventParcel) ParcelHelper.readParcelable(parcel, EventParcel.CREATOR);
                UploadRequest uploadRequest = (UploadRequest) ParcelHelper.readParcelable(parcel, UploadRequest.CREATOR);
                // Called after the last read so a request with extra unread bytes is rejected
                // instead of being silently accepted.
                ParcelHelper.enforceNoDataAvail(parcel);
                AppServiceStub service = (AppServiceStub) this;
                // Throws on the calling thread, before any task is queued, so a null event never
                // reaches the executor.
                Preconditions.checkNotNull(createFromParcel);
                service.checkCaller(uploadRequest);
                // Runs asynchronously; the caller gets its reply before the task has done any
                // work.
                service.runOnExecutor(new TaskRunnable(service, createFromParcel, uploadRequest));
                // The reply only records that no exception occurred; this code returns no payload.
                parcel2.writeNoException();
                break;
            }
            case 2: {
                // Same flow as code 1, but it carries a ValueParcel instead of an EventParcel.
                ValueParcel createFromParcel2 = (ValueParcel) ParcelHelper.readParcelable(parcel, ValueParcel.CREATOR);
                UploadRequest uploadRequest2 = (UploadRequest) ParcelHelper.readParcelable(parcel, UploadRequest.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                AppServiceStub service = (AppServiceStub) this;
                Preconditions.checkNotNull(createFromParcel2);
                service.checkCaller(uploadRequest2);
                service.runOnExecutor(new TaskRunnable(service, createFromParcel2, uploadRequest2));
                parcel2.writeNoException();
                break;
            }
            case 4: {
                UploadRequest uploadRequest3 = (UploadRequest) ParcelHelper.readParcelable(parcel, UploadRequest.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                AppServiceStub service = (AppServiceStub) this;
                service.checkCaller(uploadRequest3);
                // Queues a PageTask with 1; code 18 builds the same task with 0 after a different
                // caller check.
                service.runOnExecutor(new PageTask(service, uploadRequest3, 1));
                parcel2.writeNoException();
                break;
            }
            case 5: {
                EventParcel createFromParcel3 = (EventParcel) ParcelHelper.readParcelable(parcel, EventParcel.CREATOR);
                // Two strings follow the event; only the first is used.
                String readString = parcel.readString();
                // The second string is read only to move past it, so enforceNoDataAvail sees the
                // parcel fully consumed.
                parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                AppServiceStub service = (AppServiceStub) this;
                Preconditions.checkNotNull(createFromParcel3);
                // Rejects both null and empty strings, since verifyCaller below needs an
                // identifier.
                Preconditions.checkNotEmpty(readString);
                // This path verifies a bare string passed with true, rather than the whole request
                // that checkCaller receives.
                service.verifyCaller(readString, true);
                // This TaskRunnable constructor takes the identifier string in place of an
                // UploadRequest.
                service.runOnExecutor(new TaskRunnable(service, createFromParcel3, readString));
                parcel2.writeNoException();
                break;
            }
            case 6: {
                UploadRequest uploadRequest4 = (UploadRequest) ParcelHelper.readParcelable(parcel, UploadRequest.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                AppServiceStub service = (AppServiceStub) this;
                service.checkCaller(uploadRequest4);
                service.runOnExecutor(new SwitchTask(service, uploadRequest4));
                parcel2.writeNoException();
                break;
            }
            case 7: {
                List<ValueParcel> list;
                UploadRequest uploadRequest5 = (UploadRequest) ParcelHelper.readParcelable(parcel, UploadRequest.CREATOR);
                // A nonzero int asks for filtered names to be included; zero leaves z false and
                // filtering on.
                if (parcel.readInt() != 0) {
                    z = true;
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                AppServiceStub service = (AppServiceStub) this;
                service.checkCaller(uploadRequest5);
                String appId = uploadRequest5.appId;
                // checkCaller has already run, but the id is checked separately because the
                // callable below needs a non-null key.
                Preconditions.checkNotNull(appId);
                // get() blocks this call until the callable finishes on the task executor, so a
                // slow lookup delays the reply.
                Future<List<CacheItem>> future = service.appServices.getTaskExecutor().submit(new TaskCallable2(service, appId));
                try {
                    List<CacheItem> list2 = future.get();
                    // Sized to the full result; filtering can only make the final list shorter.
                    ArrayList<ValueParcel> arrayList = new ArrayList<>(list2.size());
                    for (CacheItem cacheItem : list2) {
                        // Filtered names are only included when explicitly requested
                        if (!z && com.google.android.gms.measurement.internal.u3007O_2.O0o〇〇(cacheItem.name)) {
                            continue;
                        }
                        // Each kept CacheItem is wrapped so it can be written with writeTypedList.
                        arrayList.add(new ValueParcel(cacheItem));
                    }
                    list = arrayList;
                } catch (InterruptedException | ExecutionException e) {
                    // The failure is logged with the app id and the exception, and the call still
                    // succeeds with a null list.
                    service.appServices.getLogger().error.logWithArgs(XorCodec.decode("",
                            ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(uploadRequest5.appId), e);
                    // writeTypedList(null) writes a -1 length, so the client reads null rather
                    // than an empty list.
                    list = null;
                }
                // The no-exception header must come before the payload because the client reads it
                // first.
                parcel2.writeNoException();
                parcel2.writeTypedList(list);
                break;
            }
            case 9: {
                EventParcel createFromParcel4 = (EventParcel) ParcelHelper.readParcelable(parcel, EventParcel.CREATOR);
                String readString2 = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                // Runs synchronously on the calling thread, unlike the queued cases, and the byte
                // array becomes the reply payload.
                byte[] eventBytes = ((AppServiceStub) this).getEventBytes(createFromParcel4, readString2);
                parcel2.writeNoException();
                parcel2.writeByteArray(eventBytes);
                break;
            }
            case 10: {
                // A long followed by three strings, read in that order; nothing is returned beyond
                // the status header.
                long readLong = parcel.readLong();
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                ((AppServiceStub) this).recordEntry(readLong, readString13, readString14, readString15);
                parcel2.writeNoException();
                break;
            }
            case 11: {
                UploadRequest uploadRequest6 = (UploadRequest) ParcelHelper.readParcelable(parcel, UploadRequest.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                // The string returned for the request is written straight back to the caller.
                String resolvedId = ((AppServiceStub) this).getRequestString(uploadRequest6);
                parcel2.writeNoException();
                parcel2.writeString(resolvedId);
                break;
            }
            case 12: {
                // Property first, then request, all passed directly to sendConditionalProperty
                // with no checks here.
                ConditionalPropertyParcel conditionalPropertyParcel = (ConditionalPropertyParcel) ParcelHelper.readParcelable(parcel, ConditionalPropertyParcel.CREATOR);
                UploadRequest uploadRequest7 = (UploadRequest) ParcelHelper.readParcelable(parcel, UploadRequest.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                ((AppServiceStub) this).sendConditionalProperty(conditionalPropertyParcel, uploadRequest7);
                parcel2.writeNoException();
                break;
            }
            case 13: {
                ConditionalPropertyParcel conditionalPropertyParcel2 = (ConditionalPropertyParcel) ParcelHelper.readParcelable(parcel, ConditionalPropertyParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                AppServiceStub service = (AppServiceStub) this;
                Preconditions.checkNotNull(conditionalPropertyParcel2);
                // The value must be non-null and the name non-empty before the name is used for
                // caller verification.
                Preconditions.checkNotNull(conditionalPropertyParcel2.value);
                Preconditions.checkNotEmpty(conditionalPropertyParcel2.name);
                service.verifyCaller(conditionalPropertyParcel2.name, true);
                // The task gets a new instance built from the parsed parcel, not the parsed
                // instance itself.
                ConditionalPropertyParcel propertyCopy = new ConditionalPropertyParcel(conditionalPropertyParcel2);
                service.runOnExecutor(new PropertyTask(service, propertyCopy));
                parcel2.writeNoException();
                break;
            }
            case 14: {
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                // Because z is false here, z2 is true only when the int is nonzero; for example 1
                // gives true and 0 gives false.
                boolean z2 = parcel.readInt() != 0 ? true : z;
                UploadRequest uploadRequest8 = (UploadRequest) ParcelHelper.readParcelable(parcel, UploadRequest.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                // The service method receives two strings, the flag and the request, and its list
                // becomes the reply.
                List properties = ((AppServiceStub) this).getValues(readString3, readString4, z2, uploadRequest8);
                parcel2.writeNoException();
                parcel2.writeTypedList(properties);
                break;
            }
            case 15: {
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                ClassLoader classLoader2 = ParcelHelper.classLoader;
                // Same derivation as code 14, with three strings before the flag and no request
                // after it.
                boolean z3 = parcel.readInt() != 0 ? true : z;
                ParcelHelper.enforceNoDataAvail(parcel);
                // The variant for callers that supply identifiers directly instead of an
                // UploadRequest.
                List originProperties = ((AppServiceStub) this).getValuesFor(readString5, readString6, readString7, z3);
                parcel2.writeNoException();
                parcel2.writeTypedList(originProperties);
                break;
            }
            case 16: {
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                UploadRequest uploadRequest9 = (UploadRequest) ParcelHelper.readParcelable(parcel, UploadRequest.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                // Two strings and a request select the conditional properties that are returned.
                List conditionalProperties = ((AppServiceStub) this).getConditionalProperties(readString8, readString9, uploadRequest9);
                parcel2.writeNoException();
                parcel2.writeTypedList(conditionalProperties);
                break;
            }
            case 17: {
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                // Three strings and no request, mirroring the pairing of code 15 with code 14.
                List originConditionalProperties = ((AppServiceStub) this).getConditionalPropertiesFor(readString10, readString11, readString12);
                parcel2.writeNoException();
                parcel2.writeTypedList(originConditionalProperties);
                break;
            }
            case 18: {
                UploadRequest uploadRequest10 = (UploadRequest) ParcelHelper.readParcelable(parcel, UploadRequest.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                AppServiceStub service = (AppServiceStub) this;
                // Requires only a non-empty app id and verifies it with false, instead of calling
                // checkCaller.
                Preconditions.checkNotEmpty(uploadRequest10.appId);
                service.verifyCaller(uploadRequest10.appId, false);
                // Same task type as code 4, built with 0.
                service.runOnExecutor(new PageTask(service, uploadRequest10, 0));
                parcel2.writeNoException();
                break;
            }
            case 19: {
                // Bundle first, then request; the bundle is handed to the task as it was read.
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                UploadRequest uploadRequest11 = (UploadRequest) ParcelHelper.readParcelable(parcel, UploadRequest.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                AppServiceStub service = (AppServiceStub) this;
                service.checkCaller(uploadRequest11);
                String requestAppId = uploadRequest11.appId;
                Preconditions.checkNotNull(requestAppId);
                // Queues a task keyed by the app id with the bundle, after the id has been
                // null-checked.
                service.runOnExecutor(new TaskRunnable(service, requestAppId, bundle));
                parcel2.writeNoException();
                break;
            }
            case 20: {
                UploadRequest uploadRequest12 = (UploadRequest) ParcelHelper.readParcelable(parcel, UploadRequest.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                ((AppServiceStub) this).finishRequest(uploadRequest12);
                // Returns only the status header once finishRequest returns.
                parcel2.writeNoException();
                break;
            }
            default:
                // Unlisted codes, including 3 and 8, report not handled and write no reply.
                return false;
        }
        // Reached only through a break, meaning the code was handled and the reply is complete.
        return true;
    }
}
