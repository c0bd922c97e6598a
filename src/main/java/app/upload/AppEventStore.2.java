package app.upload;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;
import app.flags.ConfigRegistry;
import app.flags.ContainerMessage;
import app.flags.FlagsBuilder;
import app.flags.ListBuilder;
import app.flags.MessageBuilder;
import app.flags.PageInfo;
import app.flags.ProtoBuilder;
import app.flags.RecordMessage;
import app.flags.SessionConfig;
import app.flags.ValueBuilder;
import app.upload.KeyStrings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.u3007O8_2;
import com.google.android.gms.measurement.internal.u3007O_2;
import com.google.android.gms.measurement.internal.u3007oO_2;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppEventStore implements ServiceContext {

    public AudienceFilterEvaluator audienceEvaluator;
    public FileChannel fileChannel;
    public List pendingUploads;
    public List uploadQueue;
    public int fetchCount;
    public UploadController uploadController;
    public EventStore2 eventStore;
    public final AnalyticsCallback serviceCallback = new AnalyticsCallbackImpl(this, 1);
    public final u3007oO_2 measurementService;
    public long uploadCutoff;
    public final PayloadHelper payloadHelper;
    public final ConfigStore configStore;

    public final boolean uploadEventBatch(String appId, long maxBytes) {
        try {
            EventStore2 store = eventStore;
            checkInitialized(store);
            store.beginSecureTransaction();
            try {
                EventBatch batch = new EventBatch(this);
                EventStore2 reader = eventStore;
                checkInitialized(reader);
                reader.optimizeDatabase(null, maxBytes, uploadCutoff, batch);
                List events = batch.events;
                if (events == null || events.isEmpty()) {
                    EventStore2 done = eventStore;
                    checkInitialized(done);
                    done.setTransactionSuccessful();
                    return false;
                }

                ProtoBuilder bundle = (ProtoBuilder) batch.metadata.copyOnWrite();
                bundle.clearValues();
                int eventCount = 0;
                int realtimeFlag = 0;
                ListBuilder candidateA = null;
                ListBuilder candidateB = null;
                int candidateBIndex = -1;
                int candidateAIndex = -1;

                for (int index = 0; index < batch.events.size(); index++) {
                    ListBuilder event = (ListBuilder) ((PageInfo) batch.events.get(index)).copyOnWrite();
                    ConfigStore blockList = configStore;
                    checkInitialized(blockList);
                    if (blockList.canUseFeature(batch.metadata.getAppId(), event.getLabel())) {
                        getLogger().〇oO00O()
                                .〇oO(KeyStrings.decode("", ""),
                                        u3007O8_2.OoO08o(batch.metadata.getAppId()),
                                        measurementService.〇O8O00oo〇().〇o0〇o0(event.getLabel()));
                        ConfigStore defaults = configStore;
                        checkInitialized(defaults);
                        if (!defaults.isDefaultValue(batch.metadata.getAppId())) {
                            ConfigStore clientOnly = configStore;
                            checkInitialized(clientOnly);
                            if (!clientOnly.isClientOnly(batch.metadata.getAppId())
                                    && !KeyStrings.decode("", "").equals(event.getLabel())) {
                                getAppService().〇o8OOoO0(serviceCallback, batch.metadata.getAppId(), 11,
                                        KeyStrings.decode("", ""), event.getLabel(), 0);
                            }
                        }
                        continue;
                    }

                    if (event.getLabel().equals(EventNameMapper.map(KeyStrings.decode("", "")))) {
                        event.setLabel(KeyStrings.decode("", ""));
                        getLogger().〇O8O00oo〇().〇O8(KeyStrings.decode("", ""));
                        if (Log.isLoggable(getLogger().〇O〇(), 5)) {
                            for (int p = 0; p < event.count(); p++) {
                                if (KeyStrings.decode("", "").equals(event.getItem(p).getName())
                                        && !TextUtils.isEmpty(event.getItem(p).getStringValue())
                                        && KeyStrings.decode("", "").equalsIgnoreCase(event.getItem(p).getStringValue())) {
                                    getLogger().o8o0().〇O8(KeyStrings.decode("", ""));
                                }
                            }
                        }
                    }

                    ConfigStore conversions = configStore;
                    checkInitialized(conversions);
                    boolean isConversion = conversions.isConversionEvent(batch.metadata.getAppId(), event.getLabel());
                    boolean markEvent = isConversion;
                    if (!isConversion) {
                        checkInitialized(payloadHelper);
                        String name = event.getLabel();
                        Preconditions.checkNotEmpty(name);
                        int kind = -1;
                        int hashCode = name.hashCode();
                        if (hashCode == 94660) {
                            if (name.equals(KeyStrings.decode("", ""))) {
                                kind = 0;
                            }
                        } else if (hashCode == 95025) {
                            if (name.equals(KeyStrings.decode("", ""))) {
                                kind = 2;
                            }
                        } else if (hashCode == 95027) {
                            if (name.equals(KeyStrings.decode("", ""))) {
                                kind = 1;
                            }
                        }
                        markEvent = kind == 0 || kind == 1 || kind == 2;
                    }

                    if (markEvent) {
                        boolean hasFirstMarker = false;
                        boolean hasSecondMarker = false;
                        for (int p = 0; p < event.count(); p++) {
                            if (KeyStrings.decode("", "").equals(event.getItem(p).getName())) {
                                ValueBuilder marker = (ValueBuilder) event.getItem(p).copyOnWrite();
                                marker.setLongValue(1L);
                                event.setItem(p, (ConfigRegistry) marker.build());
                                hasFirstMarker = true;
                            } else if (KeyStrings.decode("", "").equals(event.getItem(p).getName())) {
                                ValueBuilder marker = (ValueBuilder) event.getItem(p).copyOnWrite();
                                marker.setLongValue(1L);
                                event.setItem(p, (ConfigRegistry) marker.build());
                                hasSecondMarker = true;
                            }
                        }
                        if (!hasFirstMarker && isConversion) {
                            getLogger().〇O8O00oo〇()
                                    .〇o0〇o0(KeyStrings.decode("", ""),
                                            measurementService.〇O8O00oo〇().〇o0〇o0(event.getLabel()));
                            ValueBuilder marker = ConfigRegistry.newBuilder();
                            marker.setName(KeyStrings.decode("", ""));
                            marker.setLongValue(1L);
                            event.addItem(marker);
                        }
                        if (!hasSecondMarker) {
                            getLogger().〇O8O00oo〇()
                                    .〇o0〇o0(KeyStrings.decode("", ""),
                                            measurementService.〇O8O00oo〇().〇o0〇o0(event.getLabel()));
                            ValueBuilder marker = ConfigRegistry.newBuilder();
                            marker.setName(KeyStrings.decode("", ""));
                            marker.setLongValue(1L);
                            event.addItem(marker);
                        }

                        EventStore2 counts = eventStore;
                        checkInitialized(counts);
                        if (counts.getDailyCounts(currentTimeMillis(), batch.metadata.getAppId(), false, true).eventCount
                                > getSettings().getInt(batch.metadata.getAppId(), ConfigKeys.DAILY_EVENT_LIMIT)) {
                            removeEventParam(event, KeyStrings.decode("", ""));
                        } else {
                            realtimeFlag = 1;
                        }

                        if (u3007O_2.〇o〇(event.getLabel()) && isConversion) {
                            EventStore2 conversionCounts = eventStore;
                            checkInitialized(conversionCounts);
                            if (conversionCounts.getDailyCounts(currentTimeMillis(), batch.metadata.getAppId(), true, false).conversionCount
                                    > getSettings().getInt(batch.metadata.getAppId(), ConfigKeys.DAILY_CONVERSION_LIMIT)) {
                                getLogger().〇oO00O()
                                        .〇o0〇o0(KeyStrings.decode("", ""),
                                                u3007O8_2.OoO08o(batch.metadata.getAppId()));
                                boolean hasOtherMarker = false;
                                int conversionIndex = -1;
                                MessageBuilder conversionParam = null;
                                for (int p = 0; p < event.count(); p++) {
                                    ConfigRegistry param = event.getItem(p);
                                    if (KeyStrings.decode("", "").equals(param.getName())) {
                                        conversionParam = (ValueBuilder) param.copyOnWrite();
                                        conversionIndex = p;
                                    } else if (KeyStrings.decode("", "").equals(param.getName())) {
                                        hasOtherMarker = true;
                                    }
                                }
                                if (hasOtherMarker && conversionParam != null) {
                                    event.removeItem(conversionIndex);
                                } else if (conversionParam != null) {
                                    ValueBuilder replacement = (ValueBuilder) conversionParam.clone();
                                    replacement.setName(KeyStrings.decode("", ""));
                                    replacement.setLongValue(10L);
                                    event.setItem(conversionIndex, (ConfigRegistry) replacement.build());
                                } else {
                                    getLogger().O〇o8ooOo〇()
                                            .〇o0〇o0(KeyStrings.decode("", ""),
                                                    u3007O8_2.OoO08o(batch.metadata.getAppId()));
                                }
                            }
                        }
                    }

                    if (isConversion) {
                        ArrayList params = new ArrayList<>(event.getItems());
                        int valueIndex = -1;
                        int currencyIndex = -1;
                        for (int p = 0; p < params.size(); p++) {
                            if (KeyStrings.decode("", "").equals(((ConfigRegistry) params.get(p)).getName())) {
                                valueIndex = p;
                            } else if (KeyStrings.decode("", "").equals(((ConfigRegistry) params.get(p)).getName())) {
                                currencyIndex = p;
                            }
                        }
                        if (valueIndex != -1) {
                            if (!((ConfigRegistry) params.get(valueIndex)).hasLongValue()
                                    && !((ConfigRegistry) params.get(valueIndex)).hasDoubleValue()) {
                                getLogger().o8o0().〇O8(KeyStrings.decode("", ""));
                                event.removeItem(valueIndex);
                                removeEventParam(event, KeyStrings.decode("", ""));
                                addErrorParam(event, 18, KeyStrings.decode("", ""));
                            } else {
                                // A value is only kept together with a three-letter code.
                                boolean validCurrency = false;
                                if (currencyIndex != -1) {
                                    String currency = ((ConfigRegistry) params.get(currencyIndex)).getStringValue();
                                    if (currency.length() == 3) {
                                        validCurrency = true;
                                        int codePoint;
                                        for (int c = 0; c < currency.length(); c += Character.charCount(codePoint)) {
                                            codePoint = currency.codePointAt(c);
                                            if (!Character.isLetter(codePoint)) {
                                                validCurrency = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!validCurrency) {
                                    getLogger().o8o0().〇O8(KeyStrings.decode("", ""));
                                    event.removeItem(valueIndex);
                                    removeEventParam(event, KeyStrings.decode("", ""));
                                    addErrorParam(event, 19, KeyStrings.decode("", ""));
                                }
                            }
                        }
                    }

                    // Pairs of matching events less than a second apart are merged into one.
                    if (KeyStrings.decode("", "").equals(event.getLabel())) {
                        checkInitialized(payloadHelper);
                        if (PayloadHelper.findParam((PageInfo) event.build(), KeyStrings.decode("", "")) == null) {
                            if (candidateB != null && Math.abs(candidateB.getTimestamp() - event.getTimestamp()) <= 1000L) {
                                ListBuilder merged = (ListBuilder) candidateB.clone();
                                if (mergeEventPair(event, merged)) {
                                    bundle.setEvent(candidateBIndex, merged);
                                    candidateA = null;
                                    candidateB = null;
                                } else {
                                    candidateA = event;
                                    candidateAIndex = eventCount;
                                }
                            } else {
                                candidateA = event;
                                candidateAIndex = eventCount;
                            }
                        }
                    } else if (KeyStrings.decode("", "").equals(event.getLabel())) {
                        checkInitialized(payloadHelper);
                        if (PayloadHelper.findParam((PageInfo) event.build(), KeyStrings.decode("", "")) == null) {
                            if (candidateA != null && Math.abs(candidateA.getTimestamp() - event.getTimestamp()) <= 1000L) {
                                ListBuilder merged = (ListBuilder) candidateA.clone();
                                if (mergeEventPair(merged, event)) {
                                    bundle.setEvent(candidateAIndex, merged);
                                    candidateB = null;
                                    candidateA = null;
                                } else {
                                    candidateB = event;
                                    candidateBIndex = eventCount;
                                }
                            } else {
                                candidateB = event;
                                candidateBIndex = eventCount;
                            }
                        }
                    }
                    batch.events.set(index, (PageInfo) event.build());
                    eventCount++;
                    bundle.addEvent(event);
                }

                long engagementTotal = 0L;
                for (int e = 0; e < eventCount; e++) {
                    PageInfo stored = bundle.getEvent(e);
                    if (KeyStrings.decode("", "").equals(stored.getName())) {
                        checkInitialized(payloadHelper);
                        if (PayloadHelper.findParam(stored, KeyStrings.decode("", "")) != null) {
                            bundle.removeEvent(e);
                            eventCount--;
                            e--;
                            continue;
                        }
                    }
                    checkInitialized(payloadHelper);
                    ConfigRegistry param = PayloadHelper.findParam(stored, KeyStrings.decode("", ""));
                    if (param != null) {
                        Long value;
                        if (param.hasLongValue()) {
                            value = param.getLongValue();
                        } else {
                            value = null;
                        }
                        if (value != null && value > 0L) {
                            engagementTotal += value;
                        }
                    }
                }
                updateLifetimeEngagement(bundle, engagementTotal, false);

                Iterator iterator = bundle.getEventsList().iterator();
                while (iterator.hasNext()) {
                    if (KeyStrings.decode("", "").equals(((PageInfo) iterator.next()).getName())) {
                        EventStore2 attributes = eventStore;
                        checkInitialized(attributes);
                        attributes.deleteUserAttribute(bundle.getAppId(), KeyStrings.decode("", ""));
                        break;
                    }
                }
                if (PayloadHelper.findUserPropertyIndex(bundle, KeyStrings.decode("", "")) >= 0) {
                    updateLifetimeEngagement(bundle, engagementTotal, true);
                } else {
                    int propertyIndex = PayloadHelper.findUserPropertyIndex(bundle, KeyStrings.decode("", ""));
                    if (propertyIndex >= 0) {
                        bundle.removeUserProperty(propertyIndex);
                        getLogger().O〇o8ooOo〇()
                                .〇o0〇o0(KeyStrings.decode("", ""),
                                        u3007O8_2.OoO08o(batch.metadata.getAppId()));
                    }
                }

                PayloadHelper helper = payloadHelper;
                checkInitialized(helper);
                helper.runtime.O〇〇〇o().〇O8O00oo〇().〇O8(KeyStrings.decode("", ""));
                ConfigStore featureStore = helper.owner.configStore;
                checkInitialized(featureStore);
                if (featureStore.isFeatureEnabled(bundle.getAppId())) {
                    EventStore2 appStore = helper.owner.eventStore;
                    checkInitialized(appStore);
                    AppInfo appInfo = appStore.getAppInfo(bundle.getAppId());
                    if (appInfo != null && appInfo.isEnabled() && helper.runtime.o0o8〇().〇oO00O()) {
                        helper.runtime.O〇〇〇o().o0o8〇().〇O8(KeyStrings.decode("", ""));
                        FlagsBuilder propertyBuilder = RecordMessage.newBuilder4();
                        propertyBuilder.putString(KeyStrings.decode("", ""));
                        propertyBuilder.putDuration(helper.runtime.o0o8〇().o0o8〇());
                        propertyBuilder.putLong(1L);
                        RecordMessage property = (RecordMessage) propertyBuilder.build();
                        boolean replaced = false;
                        for (int u = 0; u < bundle.getPriority(); u++) {
                            if (KeyStrings.decode("", "").equals(bundle.getRepeatedAt(u).getName3())) {
                                bundle.setHeaderAt(u, property);
                                replaced = true;
                                break;
                            }
                        }
                        if (!replaced) {
                            bundle.addUserProperty(property);
                        }
                    }
                }

                bundle.setStartTimestamp(Long.MAX_VALUE);
                bundle.setEndTimestamp(Long.MIN_VALUE);
                for (int e = 0; e < bundle.getEventCount(); e++) {
                    PageInfo stored = bundle.getEvent(e);
                    if (stored.getTimestamp() < bundle.getStartTimestamp()) {
                        bundle.setStartTimestamp(stored.getTimestamp());
                    }
                    if (stored.getTimestamp() > bundle.getEndTimestamp()) {
                        bundle.setEndTimestamp(stored.getTimestamp());
                    }
                }
                bundle.clearAudienceResults();
                bundle.clearAudienceState();
                AudienceFilterEvaluator evaluator = audienceEvaluator;
                checkInitialized(evaluator);
                bundle.addAllAudiences(evaluator.evaluate(bundle.getAppId(), bundle.getEventsList(),
                        bundle.getUserPropertiesList(), bundle.getStartTimestamp(), bundle.getEndTimestamp()));

                if (getSettings().isSamplingEnabled(batch.metadata.getAppId())) {
                    HashMap statsByName = new HashMap<>();
                    ArrayList kept = new ArrayList<>();
                    SecureRandom random = getAppService().o8o0();
                    for (int e = 0; e < bundle.getEventCount(); e++) {
                        ListBuilder sampled = (ListBuilder) bundle.getEvent(e).copyOnWrite();
                        if (sampled.getLabel().equals(KeyStrings.decode("", ""))) {
                            checkInitialized(payloadHelper);
                            String eventName = (String) PayloadHelper.getParamValue((PageInfo) sampled.build(),
                                    KeyStrings.decode("", ""));
                            MeasurementStats stats = (MeasurementStats) statsByName.get(eventName);
                            if (stats == null) {
                                EventStore2 statsStore = eventStore;
                                checkInitialized(statsStore);
                                String bundleAppId = batch.metadata.getAppId();
                                Preconditions.checkNotNull(eventName);
                                stats = statsStore.getEventStats(bundleAppId, eventName);
                                if (stats != null) {
                                    statsByName.put(eventName, stats);
                                }
                            }
                            if (stats != null && stats.sampledEventId == null) {
                                Long rate = stats.samplingRate;
                                if (rate != null && rate > 1L) {
                                    checkInitialized(payloadHelper);
                                    PayloadHelper.setParam(sampled, KeyStrings.decode("", ""), stats.samplingRate);
                                }
                                Boolean exempt = stats.exemptFlag;
                                if (exempt != null && exempt) {
                                    checkInitialized(payloadHelper);
                                    PayloadHelper.setParam(sampled, KeyStrings.decode("", ""), 1L);
                                }
                                kept.add((PageInfo) sampled.build());
                            }
                            bundle.setEvent(e, sampled);
                            continue;
                        }

                        ConfigStore settingStore = configStore;
                        checkInitialized(settingStore);
                        String bundleAppId = batch.metadata.getAppId();
                        String offsetSetting = settingStore.getSetting(bundleAppId, KeyStrings.decode("", ""));
                        long offset = 0L;
                        if (!TextUtils.isEmpty(offsetSetting)) {
                            try {
                                offset = Long.parseLong(offsetSetting);
                            } catch (NumberFormatException ex) {
                                settingStore.runtime.O〇〇〇o()
                                        .〇oO00O()
                                        .〇oO(KeyStrings.decode("", ""), u3007O8_2.OoO08o(bundleAppId), ex);
                                offset = 0L;
                            }
                        }

                        long day = getAppService().〇〇00(sampled.getTimestamp(), offset);
                        PageInfo built = (PageInfo) sampled.build();
                        Long one = 1L;
                        String exemptKey = KeyStrings.decode("", "");
                        boolean exempt = false;
                        if (!TextUtils.isEmpty(exemptKey)) {
                            Iterator params = built.getParamsList().iterator();
                            while (params.hasNext()) {
                                ConfigRegistry param = (ConfigRegistry) params.next();
                                if (exemptKey.equals(param.getName())) {
                                    exempt = one.equals(param.getLongValue());
                                    break;
                                }
                            }
                        }
                        int sampleRate;
                        if (exempt) {
                            sampleRate = 1;
                        } else {
                            ConfigStore rateStore = configStore;
                            checkInitialized(rateStore);
                            sampleRate = rateStore.getSampleRate(batch.metadata.getAppId(), sampled.getLabel());
                        }

                        if (sampleRate <= 0) {
                            getLogger().〇oO00O()
                                    .〇oO(KeyStrings.decode("", ""), sampled.getLabel(), sampleRate);
                            kept.add((PageInfo) sampled.build());
                            bundle.setEvent(e, sampled);
                        } else {
                            MeasurementStats stats = (MeasurementStats) statsByName.get(sampled.getLabel());
                            if (stats == null) {
                                EventStore2 statsStore = eventStore;
                                checkInitialized(statsStore);
                                stats = statsStore.getEventStats(batch.metadata.getAppId(), sampled.getLabel());
                                if (stats == null) {
                                    getLogger().〇oO00O()
                                            .〇oO(KeyStrings.decode("", ""), batch.metadata.getAppId(),
                                                    sampled.getLabel());
                                    stats = new MeasurementStats(batch.metadata.getAppId(), sampled.getLabel(),
                                            1L, 1L, 1L, sampled.getTimestamp(), 0L, null, null, null, null);
                                }
                            }
                            checkInitialized(payloadHelper);
                            Long sampledId = (Long) PayloadHelper.getParamValue((PageInfo) sampled.build(),
                                    KeyStrings.decode("", ""));
                            boolean hasSampledId = sampledId != null;
                            if (sampleRate != 1) {
                                if (random.nextInt(sampleRate) == 0) {
                                    checkInitialized(payloadHelper);
                                    Long rateValue = (long) sampleRate;
                                    PayloadHelper.setParam(sampled, KeyStrings.decode("", ""), rateValue);
                                    kept.add((PageInfo) sampled.build());
                                    if (hasSampledId) {
                                        stats = stats.withSampling(null, rateValue, null);
                                    }
                                    statsByName.put(sampled.getLabel(), stats.withRange(sampled.getTimestamp(), day));
                                } else {
                                    Long lastDay = stats.lastSampledDay;
                                    long previousDay;
                                    if (lastDay != null) {
                                        previousDay = lastDay;
                                    } else {
                                        previousDay = getAppService().〇〇00(sampled.getPreviousTimestamp(), offset);
                                    }
                                    // The first event of a new day is always kept.
                                    if (previousDay != day) {
                                        checkInitialized(payloadHelper);
                                        PayloadHelper.setParam(sampled, KeyStrings.decode("", ""), 1L);
                                        checkInitialized(payloadHelper);
                                        Long rateValue = (long) sampleRate;
                                        PayloadHelper.setParam(sampled, KeyStrings.decode("", ""), rateValue);
                                        kept.add((PageInfo) sampled.build());
                                        MeasurementStats updated = hasSampledId
                                                ? stats.withSampling(null, rateValue, Boolean.TRUE) : stats;
                                        statsByName.put(sampled.getLabel(),
                                                updated.withRange(sampled.getTimestamp(), day));
                                    } else if (hasSampledId) {
                                        statsByName.put(sampled.getLabel(), stats.withSampling(sampledId, null, null));
                                    }
                                }
                                bundle.setEvent(e, sampled);
                            } else {
                                kept.add((PageInfo) sampled.build());
                                if (hasSampledId && (stats.sampledEventId != null || stats.samplingRate != null
                                        || stats.exemptFlag != null)) {
                                    MeasurementStats cleared = stats.withSampling(null, null, null);
                                    statsByName.put(sampled.getLabel(), cleared);
                                }
                                bundle.setEvent(e, sampled);
                            }
                        }
                    }
                    if (kept.size() < bundle.getEventCount()) {
                        bundle.clearValues();
                        bundle.addAllEvents(kept);
                    }
                    Iterator entries = statsByName.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        EventStore2 statsStore = eventStore;
                        checkInitialized(statsStore);
                        statsStore.saveEventStats((MeasurementStats) entry.getValue());
                    }
                }

                String bundleAppId = batch.metadata.getAppId();
                EventStore2 infoStore = eventStore;
                checkInitialized(infoStore);
                AppInfo appInfo = infoStore.getAppInfo(bundleAppId);
                if (appInfo == null) {
                    getLogger().O〇o8ooOo〇()
                            .〇o0〇o0(KeyStrings.decode("", ""),
                                    u3007O8_2.OoO08o(batch.metadata.getAppId()));
                } else if (bundle.getEventCount() > 0) {
                    long previousStart = appInfo.getLastBundleStartTimestamp();
                    if (previousStart != 0L) {
                        bundle.setPreviousBundleStart(previousStart);
                    } else {
                        bundle.clearPreviousBundleStart();
                    }
                    long previousEnd = appInfo.getLastBundleEndTimestamp();
                    if (previousEnd != 0L) {
                        previousStart = previousEnd;
                    }
                    if (previousStart != 0L) {
                        bundle.setPreviousBundleEnd(previousStart);
                    } else {
                        bundle.clearPreviousBundleEnd();
                    }
                    appInfo.incrementBundleIndex();
                    bundle.setBundleIndex((int) appInfo.getBundleIndex());
                    appInfo.setLastBundleStartTimestamp(bundle.getStartTimestamp());
                    appInfo.setLastBundleEndTimestamp(bundle.getEndTimestamp());
                    String instanceToken = appInfo.getInstanceToken();
                    if (instanceToken != null) {
                        bundle.setInstanceToken(instanceToken);
                    } else {
                        bundle.clearInstanceToken();
                    }
                    EventStore2 infoWriter = eventStore;
                    checkInitialized(infoWriter);
                    infoWriter.saveAppInfo(appInfo);
                }

                if (bundle.getEventCount() > 0) {
                    Objects.requireNonNull(measurementService);
                    ConfigStore versionStore = configStore;
                    checkInitialized(versionStore);
                    SessionConfig config = versionStore.getConfig(batch.metadata.getAppId());
                    if (config != null && config.hasVersion()) {
                        bundle.setConfigVersion(config.getVersion());
                    } else if (TextUtils.isEmpty(batch.metadata.getSecondaryId())) {
                        bundle.setConfigVersion(-1L);
                    } else {
                        getLogger().〇oO00O()
                                .〇o0〇o0(KeyStrings.decode("", ""),
                                        u3007O8_2.OoO08o(batch.metadata.getAppId()));
                    }

                    EventStore2 db = eventStore;
                    checkInitialized(db);
                    ContainerMessage message = (ContainerMessage) bundle.build();
                    db.checkOnWorkerThread();
                    db.ensureInitialized();
                    Preconditions.checkNotNull(message);
                    Preconditions.checkNotEmpty(message.getAppId());
                    Preconditions.〇00oOOo(message.hasUploadTimestamp());
                    db.checkWritable();
                    long now = db.runtime.〇o0〇o0().〇Ooo();
                    long uploadTimestamp = message.getUploadTimestamp();
                    Objects.requireNonNull(db.runtime);
                    if (uploadTimestamp >= now - Settings.getTimestampTolerance()) {
                        long laterTimestamp = message.getUploadTimestamp();
                        Objects.requireNonNull(db.runtime);
                        if (laterTimestamp > Settings.getTimestampTolerance() + now) {
                            db.runtime.O〇〇〇o().〇oO00O()
                                    .Oo0(KeyStrings.decode("", ""),
                                            u3007O8_2.OoO08o(message.getAppId()),
                                            now, message.getUploadTimestamp());
                        }
                    } else {
                        db.runtime.O〇〇〇o().〇oO00O()
                                .Oo0(KeyStrings.decode("", ""),
                                        u3007O8_2.OoO08o(message.getAppId()),
                                        now, message.getUploadTimestamp());
                    }
                    byte[] raw = message.toByteArray();
                    try {
                        PayloadHelper compressor = db.owner.payloadHelper;
                        checkInitialized(compressor);
                        byte[] compressed = compressor.compress(raw);
                        db.runtime.O〇〇〇o().〇O8O00oo〇()
                                .〇o0〇o0(KeyStrings.decode("", ""), compressed.length);
                        ContentValues values = new ContentValues();
                        values.put(KeyStrings.decode("", ""), message.getAppId());
                        values.put(KeyStrings.decode("", ""), Long.valueOf(message.getUploadTimestamp()));
                        values.put(KeyStrings.decode("", ""), compressed);
                        values.put(KeyStrings.decode("", ""), Integer.valueOf(realtimeFlag));
                        if (message.hasRetryCount()) {
                            values.put(KeyStrings.decode("", ""), Integer.valueOf(message.getRetryCount()));
                        }
                        try {
                            if (db.getWritableDatabase().insert(KeyStrings.decode("", ""), null, values) == -1L) {
                                db.runtime.O〇〇〇o().O〇o8ooOo〇()
                                        .〇o0〇o0(KeyStrings.decode("", ""),
                                                u3007O8_2.OoO08o(message.getAppId()));
                            }
                        } catch (SQLiteException ex) {
                            db.runtime.O〇〇〇o().O〇o8ooOo〇()
                                    .〇oO(KeyStrings.decode("", ""),
                                            u3007O8_2.OoO08o(message.getAppId()), ex);
                        }
                    } catch (IOException ex) {
                        db.runtime.O〇〇〇o().O〇o8ooOo〇()
                                .〇oO(KeyStrings.decode("", ""),
                                        u3007O8_2.OoO08o(message.getAppId()), ex);
                    }
                }

                EventStore2 cleaner = eventStore;
                checkInitialized(cleaner);
                List rowIds = batch.rowIds;
                Preconditions.checkNotNull(rowIds);
                cleaner.checkOnWorkerThread();
                cleaner.ensureInitialized();
                StringBuilder builder = new StringBuilder(KeyStrings.decode("", ""));
                for (int r = 0; r < rowIds.size(); r++) {
                    if (r != 0) {
                        builder.append(KeyStrings.decode("", ""));
                    }
                    builder.append(((Long) rowIds.get(r)).longValue());
                }
                StringBuilder whereClause = builder.append(KeyStrings.decode("", ""));
                int deleted = cleaner.getWritableDatabase()
                        .delete(KeyStrings.decode("", ""), whereClause.toString(), null);
                if (deleted != rowIds.size()) {
                    cleaner.runtime.O〇〇〇o().O〇o8ooOo〇()
                            .〇oO(KeyStrings.decode("", ""), deleted, rowIds.size());
                }
                EventStore2 sqlStore = eventStore;
                checkInitialized(sqlStore);
                SQLiteDatabase database = sqlStore.getWritableDatabase();
                try {
                    String[] args = {bundleAppId, bundleAppId};
                    database.execSQL(KeyStrings.decode("", ""), args);
                } catch (SQLiteException ex) {
                    sqlStore.runtime.O〇〇〇o().O〇o8ooOo〇()
                            .〇oO(KeyStrings.decode("", ""), u3007O8_2.OoO08o(bundleAppId), ex);
                }
                EventStore2 done = eventStore;
                checkInitialized(done);
                done.setTransactionSuccessful();
                return true;
            } finally {
                EventStore2 closing = eventStore;
                checkInitialized(closing);
                closing.endTransaction();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
