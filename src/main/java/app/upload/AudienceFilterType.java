package app.upload;

import androidx.collection.ArrayMap;

import app.flags.DefaultHolder;
import app.strings.StringResolver;

import android.util.Log;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AudienceFilterType extends CacheInstaller {
    public final app.flags.ItemBatch config;
    public final AudienceFilterEvaluator service;

    public AudienceFilterType(AudienceFilterEvaluator evaluator, String name, int ordinal, app.flags.ItemBatch batch) {
        this.service = evaluator;
        super(name, ordinal);
        this.config = batch;
    }

    @Override
    public final int getCount() {
        return this.config.getCount();
    }

    @Override
    public final boolean isRequired() {
        return this.config.hasLabel();
    }

    public final boolean evaluate(Long minValue, Long maxValue, app.flags.PageInfo pageInfo, long currentTime,
            MeasurementStats stats, boolean isFinal) {
        DefaultHolder.ensureInitialized();
        boolean flagEnabled = this.service.context.config.getFlag(this.name, CacheConfigs.falseFlagConfigE);
        long eventTime = this.config.isVisible() ? stats.sessionCount : currentTime;
        boolean loggable = Log.isLoggable(this.service.context.getLogger().getTag(), 2);
        Boolean result = null;
        Object resultValue = null;
        if (loggable) {
            EventLogger2 debugLogger = this.service.context.getLogger().debugLogger;
            Integer id = this.id;
            Integer count = this.config.hasId() ? Integer.valueOf(this.config.getCount()) : null;
            debugLogger.logSummary(StringResolver.resolve("",
                    ""), id, count,
                    this.service.context.formatter.format(this.config.getName5()));
            EventLogger2 messageLogger = this.service.context.getLogger().debugLogger;
            String a = StringResolver.resolve("", "");
            TextFormat textFormat = this.service.wrapper.textFormat;
            AppEventStore.requireInitialized(textFormat);
            app.flags.ItemBatch itemBatch = this.config;
            String string;
            if (itemBatch == null) {
                string = StringResolver.resolve("", "");
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(StringResolver.resolve("", ""));
                if (itemBatch.hasId()) {
                    TextFormat.appendField(builder, 0,
                            StringResolver.resolve("", ""), itemBatch.getCount());
                }
                TextFormat.appendField(builder, 0,
                        StringResolver.resolve("", ""),
                        textFormat.context.formatter.format(itemBatch.getName5()));
                String flags = TextFormat.buildFlags(itemBatch.isEnabled(), itemBatch.isActive(), itemBatch.isVisible());
                if (!flags.isEmpty()) {
                    TextFormat.appendField(builder, 0,
                            StringResolver.resolve("", ""), flags);
                }
                if (itemBatch.hasLabel()) {
                    TextFormat.appendMessage(builder, 1,
                            StringResolver.resolve("", ""),
                            itemBatch.getConfig2());
                }
                if (itemBatch.getItemCount() > 0) {
                    builder.append(StringResolver.resolve("", ""));
                    for (app.flags.AppSettings item : (List<app.flags.AppSettings>) itemBatch.getItemList()) {
                        textFormat.appendEvent(builder, 2, item);
                    }
                }
                TextFormat.appendIndent(builder, 1);
                string = builder.append(StringResolver.resolve("", "")).toString();
            }
            messageLogger.logMessage(a, string);
        }
        if (this.config.hasId() && this.config.getCount() <= 256) {
            boolean enabled = this.config.isEnabled();
            boolean active = this.config.isActive();
            boolean visible = this.config.isVisible();
            int flags;
            if (!enabled && !active && !visible) {
                flags = 0;
            } else {
                flags = 1;
            }
            if (isFinal && flags == 0) {
                EventLogger2 debugLogger = this.service.context.getLogger().debugLogger;
                Integer id = this.id;
                Object count = this.config.hasId() ? Integer.valueOf(this.config.getCount()) : resultValue;
                debugLogger.log(StringResolver.resolve("",
                        ""), id, count);
                return true;
            }
            app.flags.ItemBatch itemBatch2 = this.config;
            String pageName = pageInfo.getName();
            filter: {
                if (itemBatch2.hasLabel()) {
                    Boolean labelResult = CacheInstaller.evaluateLong(eventTime, itemBatch2.getConfig2());
                    if (labelResult == null) {
                        break filter;
                    }
                    if (!labelResult) {
                        result = Boolean.FALSE;
                        resultValue = result;
                        break filter;
                    }
                }
                HashSet flagNames = new HashSet<>();
                Iterator queue = itemBatch2.getItemList().iterator();
                params: while (true) {
                    if (!queue.hasNext()) {
                        app.collections.ValueProvider paramsWrapper = new app.collections.ArrayMap<>();
                        for (app.flags.ConfigRegistry param : (List<app.flags.ConfigRegistry>) pageInfo.getParams()) {
                            if (flagNames.contains(param.getName())) {
                                if (param.hasLong()) {
                                    paramsWrapper.put(param.getName(),
                                            param.hasLong() ? Long.valueOf(param.getLong())
                                            : null);
                                    continue;
                                }
                                if (param.hasDouble()) {
                                    paramsWrapper.put(param.getName(),
                                            param.hasDouble() ? Double.valueOf(param.getDouble())
                                            : null);
                                    continue;
                                }
                                if (param.hasString()) {
                                    paramsWrapper.put(param.getName(), param.getString());
                                    continue;
                                }
                                this.service.context.getLogger().errorLogger
                                        .log(StringResolver.resolve("",
                                        ""), this.service.context.formatter.format(pageName),
                                        this.service.context.formatter.formatKey(param.getName()));
                                break params;
                            }
                        }
                        for (app.flags.AppSettings item3 : (List<app.flags.AppSettings>) itemBatch2.getItemList()) {
                            boolean inverted;
                            if (item3.hasStorage() && item3.isEnabled()) {
                                inverted = true;
                            } else {
                                inverted = false;
                            }
                            String subflag = item3.getTitle();
                            if (subflag.isEmpty()) {
                                this.service.context.getLogger().errorLogger
                                        .logMessage(StringResolver.resolve("",
                                        ""), this.service.context.formatter.format(pageName));
                                break params;
                            }
                            Object paramValue = paramsWrapper.getOrDefault(subflag, null);
                            if (paramValue instanceof Long) {
                                if (!item3.hasEnabledFlag()) {
                                    this.service.context.getLogger().errorLogger
                                            .log(StringResolver.resolve("",
                                            ""), this.service.context.formatter.format(pageName),
                                            this.service.context.formatter.formatKey(subflag));
                                    break params;
                                }
                                Boolean resultObj = CacheInstaller.evaluateLong((Long) paramValue, item3.getStorage());
                                if (resultObj == null) {
                                    break params;
                                }
                                if (resultObj.booleanValue() == inverted) {
                                    result = Boolean.FALSE;
                                    resultValue = result;
                                    break params;
                                }
                            } else if (paramValue instanceof Double) {
                                if (!item3.hasEnabledFlag()) {
                                    this.service.context.getLogger().errorLogger
                                            .log(StringResolver.resolve("",
                                            ""), this.service.context.formatter.format(pageName),
                                            this.service.context.formatter.formatKey(subflag));
                                    break params;
                                }
                                double doubleValue = (Double) paramValue;
                                app.flags.StorageConfig storeConfig = item3.getStorage();
                                Boolean result2 = null;
                                try {
                                    result2 = CacheInstaller.evaluateDouble(new BigDecimal(doubleValue), storeConfig, Math.ulp(doubleValue));
                                } catch (NumberFormatException ex) {
                                    // NaN and infinite values have no decimal form and stay unevaluated
                                }
                                if (result2 == null) {
                                    break params;
                                }
                                if (result2.booleanValue() == inverted) {
                                    result = Boolean.FALSE;
                                    resultValue = result;
                                    break params;
                                }
                            } else {
                                if (!(paramValue instanceof String)) {
                                    if (paramValue == null) {
                                        this.service.context.getLogger().debugLogger
                                                .log(StringResolver.resolve("",
                                                ""),
                                                this.service.context.formatter.format(pageName),
                                                this.service.context.formatter.formatKey(subflag));
                                        result = Boolean.FALSE;
                                        resultValue = result;
                                        break params;
                                    }
                                    this.service.context.getLogger().errorLogger
                                            .log(StringResolver.resolve("",
                                            ""), this.service.context.formatter.format(pageName),
                                            this.service.context.formatter.formatKey(subflag));
                                    break params;
                                }
                                Boolean result3;
                                if (item3.hasNetwork()) {
                                    result3 = CacheInstaller.evaluateString((String) paramValue, item3.getNetwork(),
                                            this.service.context.getLogger());
                                } else {
                                    if (!item3.hasEnabledFlag()) {
                                        this.service.context.getLogger().errorLogger
                                                .log(StringResolver.resolve("",
                                                ""),
                                                this.service.context.formatter.format(pageName),
                                                this.service.context.formatter.formatKey(subflag));
                                        break params;
                                    }
                                    String stringValue = (String) paramValue;
                                    if (!TextFormat.isNumeric(stringValue)) {
                                        this.service.context.getLogger().errorLogger
                                                .log(StringResolver.resolve("",
                                                ""),
                                                this.service.context.formatter.format(pageName),
                                                this.service.context.formatter.formatKey(subflag));
                                        break params;
                                    }
                                    result3 = CacheInstaller.evaluateRegex(stringValue, item3.getStorage());
                                }
                                if (result3 == null) {
                                    break params;
                                }
                                if (result3.booleanValue() == inverted) {
                                    result = Boolean.FALSE;
                                    resultValue = result;
                                    break params;
                                }
                            }
                        }
                        result = Boolean.TRUE;
                        resultValue = result;
                        break;
                    }
                    app.flags.AppSettings item2 = (app.flags.AppSettings) queue.next();
                    if (item2.getTitle().isEmpty()) {
                        this.service.context.getLogger().errorLogger
                                .logMessage(StringResolver.resolve("",
                                ""), this.service.context.formatter.format(pageName));
                        break;
                    }
                    flagNames.add(item2.getTitle());
                }
            }
            EventLogger2 resultLogger = this.service.context.getLogger().debugLogger;
            Object loggedResult = resultValue == null ? StringResolver.resolve("", "") : resultValue;
            resultLogger.logMessage(StringResolver.resolve("", ""),
                    loggedResult);
            if (resultValue == null) {
                return false;
            }
            Boolean evaluatedFlag = this.evaluated = Boolean.TRUE;
            if (!result) {
                return true;
            }
            this.matched = evaluatedFlag;
            if (flags != 0 && pageInfo.hasTimestamp()) {
                Long timestamp = pageInfo.getTimestamp();
                if (this.config.isActive()) {
                    this.startTimestamp = flagEnabled && this.config.hasLabel() ? minValue : timestamp;
                } else {
                    this.endTimestamp = flagEnabled && this.config.hasLabel() ? maxValue : timestamp;
                }
            }
            return true;
        }
        EventLogger2 errorLogger = this.service.context.getLogger().errorLogger;
        Object b3 = com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(this.name);
        Object obj5 = this.config.hasId() ? Integer.valueOf(this.config.getCount()) : resultValue;
        errorLogger.log(StringResolver.resolve("",
                ""), b3, String.valueOf(obj5));
        return false;
    }

    @Override
    public final boolean requiresSequence() {
        return false;
    }
}
