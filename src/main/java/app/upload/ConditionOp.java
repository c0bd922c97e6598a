package app.upload;

import app.flags.ConfigMessage;
import app.flags.DefaultHolder;
import app.flags.ProtoConfig;
import app.flags.RecordMessage;
import flags.Settings;
import app.upload.KeyStrings;

import java.math.BigDecimal;

public final class ConditionOp extends AudienceFilters {
    public final AudienceFilterEvaluator evaluator;
    public final ProtoConfig config;

    public ConditionOp(AudienceFilterEvaluator evaluator, String str, int i, ProtoConfig config) {
        this.evaluator = evaluator;
        super(str, i);
        this.config = config;
    }

    @Override
    public final int getFilterId() {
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
                this.appId,
                CacheConfigs.falseFlagConfigC);
        boolean hasEnabled = this.config.isEnabled();
        boolean hasLoggingBehavior = this.config.isDebugOnly();
        boolean forceEnabled = this.config.isForced();
        boolean hasLoggingBehaviour = hasEnabled || hasLoggingBehavior || forceEnabled;
        Boolean valueOf = null;
        if (inSequence && !hasLoggingBehaviour) {
            EventLogger2 verboseLogger =
                    this.evaluator.serviceContext.getLogger().verbose;
            Integer audience = this.audienceId;
            Object revision = null;
            if (this.config.hasRevision()) {
                revision = Integer.valueOf(this.config.getRevision());
            }
            verboseLogger.logWithArgs(KeyStrings.decode("", ""), audience, revision);
            return true;
        }
        Settings settings =
                this.config.getSettings();
        boolean negated = settings.isNegated();
        if (recordMessage.hasLongValue()) {
            if (!settings.hasNumericFilter()) {
                this.evaluator.serviceContext.getLogger().warning.logWithArg(KeyStrings.decode("", ""), this.evaluator.serviceContext.formatter.formatUserProperty(recordMessage.getName()));
            } else {
                valueOf = AudienceFilters.applyNegation(AudienceFilters.evaluateLong(recordMessage.getLongValue(), settings.getNumericFilter()), negated);
            }
        } else if (recordMessage.hasDoubleValue()) {
            if (!settings.hasNumericFilter()) {
                this.evaluator.serviceContext.getLogger().warning.logWithArg(KeyStrings.decode("", ""), this.evaluator.serviceContext.formatter.formatUserProperty(recordMessage.getName()));
            } else {
                double doubleValue = recordMessage.getDoubleValue();
                ConfigMessage numericFilter = settings.getNumericFilter();
                try {
                    valueOf = AudienceFilters.evaluateNumber(new BigDecimal(doubleValue), numericFilter, Math.ulp(doubleValue));
                } catch (NumberFormatException unused) {
                }
                valueOf = AudienceFilters.applyNegation(valueOf, negated);
            }
        } else if (recordMessage.hasStringValue()) {
            if (!settings.hasStringFilter()) {
                if (!settings.hasNumericFilter()) {
                    this.evaluator.serviceContext.getLogger().warning.logWithArg(KeyStrings.decode("", ""), this.evaluator.serviceContext.formatter.formatUserProperty(recordMessage.getName()));
                } else if (ValueUtils.isNumeric(recordMessage.getStringValue())) {
                    valueOf = AudienceFilters.applyNegation(AudienceFilters.evaluateNumericString(recordMessage.getStringValue(), settings.getNumericFilter()), negated);
                } else {
                    this.evaluator.serviceContext.getLogger().warning.logWithArgs(KeyStrings.decode("", ""), this.evaluator.serviceContext.formatter.formatUserProperty(recordMessage.getName()), recordMessage.getStringValue());
                }
            } else {
                valueOf = AudienceFilters.applyNegation(AudienceFilters.evaluateString(recordMessage.getStringValue(), settings.getStringFilter(), this.evaluator.serviceContext.getLogger()), negated);
            }
        } else {
            this.evaluator.serviceContext.getLogger().warning.logWithArg(KeyStrings.decode("", ""), this.evaluator.serviceContext.formatter.formatUserProperty(recordMessage.getName()));
        }
        EventLogger2 resultLogger = this.evaluator.serviceContext.getLogger().verbose;
        Object loggedValue = valueOf == null ? KeyStrings.decode("", "") : valueOf;
        resultLogger.logWithArg(KeyStrings.decode("", ""), loggedValue);
        if (valueOf == null) {
            return false;
        }
        this.evaluated = Boolean.TRUE;
        if (forceEnabled && !valueOf.booleanValue()) {
            return true;
        }
        if (!inSequence || this.config.isEnabled()) {
            this.result = valueOf;
        }
        if (valueOf.booleanValue() && hasLoggingBehaviour && recordMessage.hasTimestamp()) {
            long time = recordMessage.getTimestamp();
            if (timestampOverride != null) {
                time = timestampOverride;
            }
            if (is1P && this.config.isEnabled() && !this.config.isDebugOnly() && sequenceTimestamp != null) {
                time = sequenceTimestamp;
            }
            if (this.config.isDebugOnly()) {
                this.debugTimestamp = time;
            } else {
                this.eventTimestamp = time;
            }
        }
        return true;
    }

    @Override
    public final boolean isEventFilter() {
        return false;
    }

    @Override
    public final boolean isPropertyFilter() {
        return true;
    }
}
