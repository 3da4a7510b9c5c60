package com.belmenia.android.validators;

import android.text.TextUtils;

import com.belmenia.android.exceptions.CarnivalException;
import com.belmenia.android.models.programs.ProgramInfoItem;
import com.belmenia.android.models.programs.ProgramStringItem;

import java.util.List;

/**
 * Static-only checks for a bubbles detail response. Each failure throws CarnivalException with
 * code 5502, and the first failing check wins.
 */
public class BubblesDetailResponseValidator {

    private BubblesDetailResponseValidator() {
    }

    /**
     * Validates a bubbles detail response.
     * <p>
     * Validation includes:
     * - data != null
     * - details not empty
     * - adult price not empty
     * - child price not empty
     * - additional strings not empty
     * - rules and gratuity disclaimer strings have a value
     */
    public static void validate(ProgramInfoItem data) throws Exception {
        if (data == null) {
            throw new CarnivalException(5502, "Data cannot be null.");
        }

        // Order matters only for which message is reported. Details are checked before adult
        // price, then child price, then the additional strings.
        ValidationHelper.validateResponseStringNotEmpty(data.getDetails(), "Details cannot be empty.");
        ValidationHelper.validateResponseStringNotEmpty(data.getAdultPrice(), "Adult price cannot be empty.");
        ValidationHelper.validateResponseStringNotEmpty(data.getChildPrice(), "Child price cannot be empty.");

        validateAdditionalStringsNotEmpty(data);
    }

    private static void validateAdditionalStringsNotEmpty(ProgramInfoItem data) throws Exception {
        List<ProgramStringItem> additionalStrings = data.getAdditionalStrings();

        if (additionalStrings == null || additionalStrings.isEmpty()) {
            throw new CarnivalException(5502, "Additional strings cannot be empty.");
        } else {
            boolean hasRules = false;
            boolean hasGratuityDisclaimer = false;

            // If a key appears more than once, the last entry with that key decides the flag. A
            // later empty value clears an earlier good one.
            for (ProgramStringItem item : additionalStrings) {
                if (ProgramStringItem.StringKey.RULES.toString().equals(item.getKey())) {
                    hasRules = !TextUtils.isEmpty(item.getStringValue());
                } else if (ProgramStringItem.StringKey.GRATUITY_DISCLAIMER.toString().equals(item.getKey())) {
                    hasGratuityDisclaimer = !TextUtils.isEmpty(item.getStringValue());
                }
            }

            // Rules are reported before the disclaimer, so when both are missing only the rules
            // message is thrown.
            if (!hasRules) {
                throw new CarnivalException(5502, "Rules cannot be empty.");
            }

            if (!hasGratuityDisclaimer) {
                throw new CarnivalException(5502, "Disclaimer cannot be empty.");
            }
        }
    }
}
