package com.belmenia.android.validators;

import android.text.TextUtils;

import com.belmenia.android.exceptions.CarnivalException;
import com.belmenia.android.models.programs.ProgramInfoItem;
import com.belmenia.android.models.programs.ProgramStringItem;

import java.util.List;

/**
 * Same checks as the bubbles validator, except there is no child price check and a non-empty
 * checklist string is also required. All failures use code 5502.
 */
public class CheersDetailResponseValidator {

    private CheersDetailResponseValidator() {
    }

    /**
     * Validates a cheers detail response.
     * <p>
     * Validation includes:
     * - data != null
     * - details not empty
     * - adult price not empty
     * - additional strings not empty
     * - rules, gratuity disclaimer and checklist strings have a value
     */
    public static void validate(ProgramInfoItem data) throws Exception {
        if (data == null) {
            throw new CarnivalException(5502, "Data cannot be null.");
        }

        ValidationHelper.validateResponseStringNotEmpty(data.getDetails(), "Details cannot be empty.");
        ValidationHelper.validateResponseStringNotEmpty(data.getAdultPrice(), "Adult price cannot be empty.");

        validateAdditionalStringsNotEmpty(data);
    }


    private static void validateAdditionalStringsNotEmpty(ProgramInfoItem data) throws Exception {

        List<ProgramStringItem> additionalStrings = data.getAdditionalStrings();

        if (additionalStrings == null || additionalStrings.isEmpty()) {
            throw new CarnivalException(5502, "Additional strings cannot be empty.");
        } else {
            boolean hasRules = false;
            boolean hasGratuityDisclaimer = false;
            boolean hasChecklist = false;

            // The last entry for each key decides its flag, so a repeated key with an empty value
            // fails even if an earlier entry had text.
            for (ProgramStringItem item : additionalStrings) {
                if (ProgramStringItem.StringKey.RULES.toString().equals(item.getKey())) {
                    hasRules = !TextUtils.isEmpty(item.getStringValue());
                } else if (ProgramStringItem.StringKey.GRATUITY_DISCLAIMER.toString().equals(item.getKey())) {
                    hasGratuityDisclaimer = !TextUtils.isEmpty(item.getStringValue());
                } else if (ProgramStringItem.StringKey.CHECKLIST.toString().equals(item.getKey())) {
                    hasChecklist = !TextUtils.isEmpty(item.getStringValue());
                }
            }

            // Checked in the order rules, disclaimer, checklist, and only the first missing one is
            // reported.
            if (!hasRules) {
                throw new CarnivalException(5502, "Rules cannot be empty.");
            }

            if (!hasGratuityDisclaimer) {
                throw new CarnivalException(5502, "Disclaimer cannot be empty.");
            }

            if (!hasChecklist) {
                throw new CarnivalException(5502, "Checklist cannot be empty.");
            }
        }
    }
}
