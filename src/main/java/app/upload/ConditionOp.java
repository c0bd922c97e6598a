/*
 * Evaluates one filter condition against a single property record. It picks a comparison by which
 * value the record holds: count, then ratio, then description. The result is inverted when the
 * condition's metadata says so, and the outcome is logged. Results are stored in inherited fields:
 * defaultFlag marks that a result exists, resultFlag holds the match, and longValue or
 * longThreshold holds the match time. evaluate returns false only when no result could be derived.
 * A true return means the condition was handled, even when it was skipped or a forced condition
 * failed.
 */
package app.upload;

import app.flags.ConfigMessage;
import app.flags.DefaultHolder;
import app.flags.ProtoConfig;
import app.flags.RecordMessage;
import app.flags.AppSettings;
import measurement.EventUtils;
import app.upload.KeyStrings;

import java.math.BigDecimal;

public final class ConditionOp extends CacheInstaller {
    public final AudienceFilterEvaluator evaluator;
    public final ProtoConfig config;

    public ConditionOp(AudienceFilterEvaluator evaluator, String str, int i, ProtoConfig config) {
        super(str, i);
        this.evaluator = evaluator;
        this.config = config;
    }

    @Override
    public final int getType() {
        return this.config.getRevision();
    }

    public final boolean evaluate(
            Long timestampOverride,
            Long sequenceTimestamp,
            RecordMessage recordMessage,
            boolean inSequence
    ) {
        DefaultHolder.ensureInitialized();
        boolean is1P = this.evaluator.serviceContext.featureConfig.isEnabled(
                this.name,
                CacheConfigs.falseFlagConfigC);
        boolean hasEnabled = this.config.isEnabled();
        boolean hasLoggingBehavior = this.config.isDebugOnly();
        boolean forceEnabled = this.config.isForced();
        // True when any one of the enabled, debug-only or forced flags is set; it gates the skip
        // below and the timestamp capture later.
        boolean hasLoggingBehaviour = hasEnabled || hasLoggingBehavior || forceEnabled;
        Boolean valueOf = null;
        // Inside a sequence, a condition with none of the three flags is skipped. It logs its
        // index, and its revision only when flags exist, then returns true without touching any
        // result field.
        if (inSequence && !hasLoggingBehaviour) {
            EventLogger2 verboseLogger =
                    this.evaluator.serviceContext.getLogger().verbose;
            Integer audience = this.index;
            Object revision = null;
            if (this.config.hasFlags()) {
                revision = Integer.valueOf(this.config.getRevision());
            }
            verboseLogger.logWithArgs(KeyStrings.decode("", ""), audience, revision);
            return true;
        }
        AppSettings settings =
                this.config.getMetadataOrDefault();
        // This flag inverts the outcome in every branch below, so a filter that matches yields
        // false when it is set.
        boolean negated = settings.isEnabled();
        // Only the first present kind is checked, in the order count, ratio, description. A record
        // with none of them is logged and yields no result.
        if (recordMessage.hasCount()) {
            if (!settings.hasStorage()) {
                this.evaluator.serviceContext.getLogger().warning.logWithArg(KeyStrings.decode("", ""), this.evaluator.serviceContext.formatter.formatUserProperty(recordMessage.getName()));
            } else {
                valueOf = CacheInstaller.negate(CacheInstaller.evaluateLong(recordMessage.getCount(), settings.getStorage()), negated);
            }
        } else if (recordMessage.hasRatio()) {
            if (!settings.hasStorage()) {
                this.evaluator.serviceContext.getLogger().warning.logWithArg(KeyStrings.decode("", ""), this.evaluator.serviceContext.formatter.formatUserProperty(recordMessage.getName()));
            } else {
                double doubleValue = recordMessage.getRatio();
                ConfigMessage numericFilter = settings.getStorage();
                try {
                    // new BigDecimal(double) keeps the exact binary value, and Math.ulp supplies a
                    // tolerance of one unit in the last place; for a ratio of 0.1 that is about
                    // 1.39e-17. If the conversion throws NumberFormatException, as it does for NaN
                    // or infinity, valueOf stays null.
                    valueOf = CacheInstaller.evaluateNumber(new BigDecimal(doubleValue), numericFilter, Math.ulp(doubleValue));
                } catch (NumberFormatException unused) {
                }
                valueOf = CacheInstaller.negate(valueOf, negated);
            }
        } else if (recordMessage.hasDescription()) {
            // A network (string-match) filter wins over a storage filter for descriptions. The
            // storage filter is applied only when the description passes EventUtils.isValidName;
            // otherwise a warning is logged and no result is produced.
            if (!settings.hasNetwork()) {
                if (!settings.hasStorage()) {
                    this.evaluator.serviceContext.getLogger().warning.logWithArg(KeyStrings.decode("", ""), this.evaluator.serviceContext.formatter.formatUserProperty(recordMessage.getName()));
                } else if (EventUtils.isValidName(recordMessage.getDescription())) {
                    valueOf = CacheInstaller.negate(CacheInstaller.evaluateString(recordMessage.getDescription(), settings.getStorage()), negated);
                } else {
                    this.evaluator.serviceContext.getLogger().warning.logWithArgs(KeyStrings.decode("", ""), this.evaluator.serviceContext.formatter.formatUserProperty(recordMessage.getName()), recordMessage.getDescription());
                }
            } else {
                valueOf = CacheInstaller.negate(CacheInstaller.evaluateStringMatch(recordMessage.getDescription(), settings.getNetwork(), this.evaluator.serviceContext.getLogger()), negated);
            }
        } else {
            this.evaluator.serviceContext.getLogger().warning.logWithArg(KeyStrings.decode("", ""), this.evaluator.serviceContext.formatter.formatUserProperty(recordMessage.getName()));
        }
        EventLogger2 resultLogger = this.evaluator.serviceContext.getLogger().verbose;
        // When there is no result, a decoded placeholder is logged in place of the value.
        Object loggedValue = valueOf == null ? KeyStrings.decode("", "") : valueOf;
        resultLogger.logWithArg(KeyStrings.decode("", ""), loggedValue);
        // Returning false here leaves every inherited result field unchanged.
        if (valueOf == null) {
            return false;
        }
        this.defaultFlag = Boolean.TRUE;
        // A forced condition that does not match returns true before resultFlag or any timestamp
        // is recorded.
        if (forceEnabled && !valueOf.booleanValue()) {
            return true;
        }
        // Outside a sequence the result is always stored. Inside one it is stored only when the
        // condition is enabled.
        if (!inSequence || this.config.isEnabled()) {
            this.resultFlag = valueOf;
        }
        // A match time is captured only for a true result on a flagged condition whose record has
        // a timestamp. The record's time is replaced by timestampOverride when given, then by
        // sequenceTimestamp when is1P holds and the condition is enabled and not debug-only.
        if (valueOf.booleanValue() && hasLoggingBehaviour && recordMessage.hasTimestamp()) {
            long time = recordMessage.getTimestamp();
            if (timestampOverride != null) {
                time = timestampOverride;
            }
            if (is1P && this.config.isEnabled() && !this.config.isDebugOnly() && sequenceTimestamp != null) {
                time = sequenceTimestamp;
            }
            // Debug-only conditions store the time in longValue, and all others in longThreshold.
            if (this.config.isDebugOnly()) {
                this.longValue = time;
            } else {
                this.longThreshold = time;
            }
        }
        return true;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
