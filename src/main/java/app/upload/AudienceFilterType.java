/*
 * Evaluates one audience filter, held in an item batch, against a page's parameters and a time
 * value, and records the outcome in fields inherited from CacheInstaller. evaluate first checks
 * the batch id. It then tests an optional label condition on the event time, gathers the parameter
 * names the items refer to, copies those page parameters into a typed map and tests each item's
 * condition by value type. The outcome is tri-state: null when data is missing, malformed or
 * cannot be evaluated, FALSE on a failed condition, and TRUE only when every condition passes.
 * Verbose logging adds a full text dump of the batch.
 */
package app.upload;

import androidx.collection.ArrayMap;

import app.flags.DefaultHolder;
import app.strings.StringResolver;
import measurement.EventUtils;

import android.util.Log;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Pairs the filter batch with the evaluator whose context supplies config lookups, loggers and
 * formatters used throughout evaluate.
 */
public final class AudienceFilterType extends CacheInstaller {
    public final app.flags.ItemBatch config;
    public final AudienceFilterEvaluator service;

    /**
     * The name and ordinal go to the superclass; evaluate reads the name back for the config
     * lookup and the final error log.
     */
    public AudienceFilterType(AudienceFilterEvaluator evaluator, String name, int ordinal, app.flags.ItemBatch batch) {
        super(name, ordinal);
        this.service = evaluator;
        this.config = batch;
    }

    /**
     * The batch count doubles as the id that evaluate logs and bounds at 256.
     */
    @Override
    public final int getType() {
        return this.config.getCount();
    }

    /**
     * True exactly when the batch carries a label condition.
     */
    @Override
    public final boolean isActive() {
        return this.config.hasLabel();
    }

    /**
     * Returns false when the outcome stays undetermined (no usable id, missing or malformed data,
     * an unevaluable condition) and true once it is decided, whether match or not. isFinal lets a
     * batch with no flags set return true without evaluating anything.
     */
    public final boolean evaluate(Long minValue, Long maxValue, app.flags.PageInfo pageInfo, long currentTime,
            MeasurementStats stats, boolean isFinal) {
        DefaultHolder.ensureInitialized();
        // Read once up front; on a match it decides whether minValue or maxValue is stored instead
        // of the page timestamp.
        boolean flagEnabled = this.service.context.config.isEnabled(this.name, CacheConfigs.falseFlagConfigE);
        // The label condition is tested against this value: stats.sessionCount when the batch is
        // visible, otherwise currentTime.
        long eventTime = this.config.isVisible() ? stats.sessionCount : currentTime;
        // Level 2 is Log.VERBOSE, so the summary and the dump below are built only when verbose
        // logging is on for the logger's tag.
        boolean loggable = Log.isLoggable(this.service.context.getLogger().getTag(), 2);
        // result and resultValue are always set together; resultValue still null after the filter
        // block means the outcome is undetermined.
        Boolean result = null;
        Object resultValue = null;
        if (loggable) {
            EventLogger2 debugLogger = this.service.context.getLogger().debugLogger;
            Integer id = this.index;
            // The logged id is null when the batch has no id.
            Integer count = this.config.hasId() ? Integer.valueOf(this.config.getCount()) : null;
            debugLogger.logSummary(StringResolver.resolve("",
                    ""), id, count,
                    this.service.context.formatter.format(this.config.getName5()));
            EventLogger2 messageLogger = this.service.context.getLogger().debugLogger;
            String a = StringResolver.resolve("", "");
            EventUtils textFormat = this.service.service.eventUtils;
            AppEventStore.requireInitialized(textFormat);
            app.flags.ItemBatch itemBatch = this.config;
            String string;
            // A null batch is logged as a fixed text. Otherwise a nested dump is built with indent
            // level 0 for top-level fields, 1 for the label condition and 2 for each item.
            if (itemBatch == null) {
                string = StringResolver.resolve("", "");
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(StringResolver.resolve("", ""));
                if (itemBatch.hasId()) {
                    EventUtils.appendField(builder, 0,
                            StringResolver.resolve("", ""), itemBatch.getCount());
                }
                EventUtils.appendField(builder, 0,
                        StringResolver.resolve("", ""),
                        textFormat.context.formatter.format(itemBatch.getName5()));
                // The flags field is written only when buildFlags yields a non-empty string for
                // the three booleans.
                String flags = EventUtils.buildFlags(itemBatch.isEnabled(), itemBatch.isActive(), itemBatch.isVisible());
                if (!flags.isEmpty()) {
                    EventUtils.appendField(builder, 0,
                            StringResolver.resolve("", ""), flags);
                }
                if (itemBatch.hasLabel()) {
                    EventUtils.appendMessage(builder, 1,
                            StringResolver.resolve("", ""),
                            itemBatch.getConfig2());
                }
                // The item header and entries are emitted only when at least one item exists.
                if (itemBatch.getItemCount() > 0) {
                    builder.append(StringResolver.resolve("", ""));
                    for (app.flags.AppSettings item : (List<app.flags.AppSettings>) itemBatch.getItemList()) {
                        textFormat.appendEvent(builder, 2, item);
                    }
                }
                EventUtils.appendIndent(builder, 1);
                string = builder.append(StringResolver.resolve("", "")).toString();
            }
            messageLogger.logWithArg(a, string);
        }
        // Only batches with an id and a count of at most 256 are evaluated. A count of 257, or a
        // missing id, falls through to the error log at the end and returns false.
        if (this.config.hasId() && this.config.getCount() <= 256) {
            boolean enabled = this.config.isEnabled();
            boolean active = this.config.isActive();
            boolean visible = this.config.isVisible();
            int flags;
            // flags is 0 only when enabled, active and visible are all clear, otherwise 1; it
            // later gates recording the page timestamp.
            if (!enabled && !active && !visible) {
                flags = 0;
            } else {
                flags = 1;
            }
            // On the final pass a flagless batch is logged and treated as decided, leaving every
            // inherited result field untouched.
            if (isFinal && flags == 0) {
                EventLogger2 debugLogger = this.service.context.getLogger().debugLogger;
                Integer id = this.index;
                Object count = this.config.hasId() ? Integer.valueOf(this.config.getCount()) : resultValue;
                debugLogger.log(StringResolver.resolve("",
                        ""), id, count);
                return true;
            }
            app.flags.ItemBatch itemBatch2 = this.config;
            String pageName = pageInfo.getLabel();
            // Breaking out of this block leaves the result as last set: null for undetermined or
            // FALSE for a failed condition. TRUE is set only after all items pass.
            filter: {
                // The label condition is checked first. A null result from evaluateLong keeps the
                // outcome undetermined, and a false result ends with a non-match before any
                // parameter is looked at.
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
                // First pass: each item's title names a page parameter to fetch. Duplicate titles
                // collapse in the set, and an empty title aborts as undetermined.
                HashSet flagNames = new HashSet<>();
                Iterator queue = itemBatch2.getItemList().iterator();
                // Each turn consumes one item. Once the iterator is exhausted, the matching phase
                // runs, and every path through it leaves the loop by break or break params.
                params: while (true) {
                    if (!queue.hasNext()) {
                        // Only requested page parameters are copied, with a typed value chosen in
                        // the order long, double, string. For example, a parameter with both a
                        // long and a double value is stored as Long.
                        ArrayMap<String, Object> paramsWrapper = new ArrayMap<>();
                        for (app.flags.ConfigRegistry param : (List<app.flags.ConfigRegistry>) pageInfo.getItemList()) {
                            if (flagNames.contains(param.getName())) {
                                if (param.hasLongValue()) {
                                    paramsWrapper.put(param.getName(),
                                            param.hasLongValue() ? Long.valueOf(param.getLongValue())
                                            : null);
                                    continue;
                                }
                                if (param.hasDoubleValue()) {
                                    paramsWrapper.put(param.getName(),
                                            param.hasDoubleValue() ? Double.valueOf(param.getDoubleValue())
                                            : null);
                                    continue;
                                }
                                if (param.hasStringValue()) {
                                    paramsWrapper.put(param.getName(), param.getStringValue());
                                    continue;
                                }
                                // A requested parameter with none of the three value kinds makes
                                // the whole evaluation undetermined.
                                this.service.context.getLogger().errorLogger
                                        .log(StringResolver.resolve("",
                                        ""), this.service.context.formatter.format(pageName),
                                        this.service.context.formatter.formatParamName(param.getName()));
                                break params;
                            }
                        }
                        // Second pass: each item's condition is tested against its parameter
                        // value, and the first failure or undetermined case stops the loop.
                        for (app.flags.AppSettings item3 : (List<app.flags.AppSettings>) itemBatch2.getItemList()) {
                            boolean inverted;
                            // inverted is true only for an item that has storage and is enabled. A
                            // condition fails when its result equals inverted: with inverted
                            // false, a false result fails; with inverted true, a true result
                            // fails.
                            if (item3.hasStorage() && item3.isEnabled()) {
                                inverted = true;
                            } else {
                                inverted = false;
                            }
                            String subflag = item3.getTitle();
                            // This repeats the first-pass title check, so an empty title is
                            // undetermined here too.
                            if (subflag.isEmpty()) {
                                this.service.context.getLogger().errorLogger
                                        .logWithArg(StringResolver.resolve("",
                                        ""), this.service.context.formatter.format(pageName));
                                break params;
                            }
                            // A name that is missing from the page, or that was never stored,
                            // yields null here.
                            Object paramValue = paramsWrapper.getOrDefault(subflag, null);
                            if (paramValue instanceof Long) {
                                // Numeric comparisons require the enabled flag; an item without it
                                // is malformed and leaves the outcome undetermined.
                                if (!item3.hasEnabledFlag()) {
                                    this.service.context.getLogger().errorLogger
                                            .log(StringResolver.resolve("",
                                            ""), this.service.context.formatter.format(pageName),
                                            this.service.context.formatter.formatParamName(subflag));
                                    break params;
                                }
                                Boolean resultObj = CacheInstaller.evaluateLong((Long) paramValue, item3.getStorage());
                                // A null result means the stored condition could not be applied,
                                // so the outcome stays undetermined rather than failing.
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
                                            this.service.context.formatter.formatParamName(subflag));
                                    break params;
                                }
                                // The value is turned into its exact BigDecimal and passed along
                                // with its ulp. For example, 0.1 becomes
                                // 0.1000000000000000055511151231257827021181583404541015625, with
                                // an ulp of about 1.39e-17.
                                double doubleValue = (Double) paramValue;
                                app.flags.ConfigMessage storeConfig = item3.getStorage();
                                Boolean result2 = null;
                                try {
                                    result2 = CacheInstaller.evaluateNumber(new BigDecimal(doubleValue), storeConfig, Math.ulp(doubleValue));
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
                                    // A requested parameter absent from the page is a definite
                                    // non-match, logged only at debug level. The malformed cases
                                    // around it stay undetermined instead.
                                    if (paramValue == null) {
                                        this.service.context.getLogger().debugLogger
                                                .log(StringResolver.resolve("",
                                                ""),
                                                this.service.context.formatter.format(pageName),
                                                this.service.context.formatter.formatParamName(subflag));
                                        result = Boolean.FALSE;
                                        resultValue = result;
                                        break params;
                                    }
                                    // Reached only for a value of some type other than Long,
                                    // Double or String, which is treated as malformed.
                                    this.service.context.getLogger().errorLogger
                                            .log(StringResolver.resolve("",
                                            ""), this.service.context.formatter.format(pageName),
                                            this.service.context.formatter.formatParamName(subflag));
                                    break params;
                                }
                                Boolean result3;
                                // A network match, when present, is used without needing the
                                // enabled flag. Otherwise the enabled flag and a value passing
                                // isValidName are both required before the stored condition is
                                // applied.
                                if (item3.hasNetwork()) {
                                    result3 = CacheInstaller.evaluateStringMatch((String) paramValue, item3.getNetwork(),
                                            this.service.context.getLogger());
                                } else {
                                    if (!item3.hasEnabledFlag()) {
                                        this.service.context.getLogger().errorLogger
                                                .log(StringResolver.resolve("",
                                                ""),
                                                this.service.context.formatter.format(pageName),
                                                this.service.context.formatter.formatParamName(subflag));
                                        break params;
                                    }
                                    String stringValue = (String) paramValue;
                                    if (!EventUtils.isValidName(stringValue)) {
                                        this.service.context.getLogger().errorLogger
                                                .log(StringResolver.resolve("",
                                                ""),
                                                this.service.context.formatter.format(pageName),
                                                this.service.context.formatter.formatParamName(subflag));
                                        break params;
                                    }
                                    result3 = CacheInstaller.evaluateString(stringValue, item3.getStorage());
                                }
                                // As with numbers, a null string result is undetermined, while a
                                // result equal to inverted is a failure.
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
                        // Reached only when every item passed, including when the list is empty.
                        // So a batch with no items and a passing or absent label condition
                        // matches.
                        result = Boolean.TRUE;
                        resultValue = result;
                        break;
                    }
                    app.flags.AppSettings item2 = (app.flags.AppSettings) queue.next();
                    // An empty title stops collection with the outcome left undetermined, before
                    // any page parameter is read.
                    if (item2.getTitle().isEmpty()) {
                        this.service.context.getLogger().errorLogger
                                .logWithArg(StringResolver.resolve("",
                                ""), this.service.context.formatter.format(pageName));
                        break;
                    }
                    flagNames.add(item2.getTitle());
                }
            }
            EventLogger2 resultLogger = this.service.context.getLogger().debugLogger;
            // A placeholder text is logged when the outcome is undetermined.
            Object loggedResult = resultValue == null ? StringResolver.resolve("", "") : resultValue;
            resultLogger.logWithArg(StringResolver.resolve("", ""),
                    loggedResult);
            // An undetermined outcome returns false and leaves every inherited result field as it
            // was.
            if (resultValue == null) {
                return false;
            }
            // defaultFlag becomes TRUE for any decided outcome. The same TRUE is reused for
            // resultFlag when the outcome is a match.
            Boolean evaluatedFlag = this.defaultFlag = Boolean.TRUE;
            // A non-match is decided and returns true with resultFlag unchanged.
            if (!result) {
                return true;
            }
            this.resultFlag = evaluatedFlag;
            // On a match, a timestamp is recorded only if some flag is set and the page has one:
            // active batches write longValue, others write longThreshold. With flagEnabled and a
            // label, minValue or maxValue replaces the page timestamp; for example, an inactive
            // labelled batch with the flag on stores maxValue.
            if (flags != 0 && pageInfo.hasTimestamp()) {
                Long timestamp = pageInfo.getTimestamp();
                if (this.config.isActive()) {
                    this.longValue = flagEnabled && this.config.hasLabel() ? minValue : timestamp;
                } else {
                    this.longThreshold = flagEnabled && this.config.hasLabel() ? maxValue : timestamp;
                }
            }
            return true;
        }
        // Reached for a missing id or a count above 256. The count is logged as text, which reads
        // "null" when there is no id, and the outcome is reported as undetermined.
        EventLogger2 errorLogger = this.service.context.getLogger().errorLogger;
        Object b3 = com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(this.name);
        Object obj5 = this.config.hasId() ? Integer.valueOf(this.config.getCount()) : resultValue;
        errorLogger.log(StringResolver.resolve("",
                ""), b3, String.valueOf(obj5));
        return false;
    }

    @Override
    public final boolean isValid() {
        return false;
    }
}
