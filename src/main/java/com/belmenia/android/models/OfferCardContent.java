package com.belmenia.android.models;

import androidx.annotation.NonNull;

import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;

import java.util.Calendar;

/**
 * Card content object used to display an offer card
 */
public class OfferCardContent implements Comparable {

    public OfferCardContent() {
    }

    /**
     * Every value is stored as given; compareTo later needs offerName, offerExpiryTime and
     * offerIsRedeemed to be non-null.
     */
    public OfferCardContent(String offerId,
                            String targetedOfferGuestId,
                            String targetedOfferId,
                            String offerName,
                            int offerPriority,
                            String offerTypeId,
                            String offerTypeName,
                            String offerAmount,
                            String offerAmountType,
                            String offerIsExpired,
                            String offerStartTime,
                            String offerExpiryTime,
                            String offerCardName,
                            String offerFrontTitle,
                            String offerFrontIconUrl,
                            String offerFrontDesc1,
                            String offerFrontDesc2,
                            String offerFrontDesc3,
                            String offerFrontBackgroundColor,
                            String offerBackTitle,
                            String offerBackIconUrl,
                            String offerBackDesc1,
                            String offerBackDesc2,
                            String offerBackDesc3,
                            String offerBackBackgroundColor,
                            String offerIsRedeemed) {

        this.offerId = offerId;
        this.targetedOfferGuestId = targetedOfferGuestId;
        this.targetedOfferId = targetedOfferId;
        this.offerName = offerName;
        this.offerPriority = offerPriority;
        this.offerTypeId = offerTypeId;
        this.offerTypeName = offerTypeName;
        this.offerAmount = offerAmount;
        this.offerAmountType = offerAmountType;
        this.offerIsExpired = offerIsExpired;
        this.offerStartTime = offerStartTime;
        this.offerExpiryTime = offerExpiryTime;
        this.offerCardName = offerCardName;
        this.offerFrontTitle = offerFrontTitle;
        this.offerFrontIconUrl = offerFrontIconUrl;
        this.offerFrontDesc1 = offerFrontDesc1;
        this.offerFrontDesc2 = offerFrontDesc2;
        this.offerFrontDesc3 = offerFrontDesc3;
        this.offerFrontBackgroundColor = offerFrontBackgroundColor;
        this.offerBackTitle = offerBackTitle;
        this.offerBackIconUrl = offerBackIconUrl;
        this.offerBackDesc1 = offerBackDesc1;
        this.offerBackDesc2 = offerBackDesc2;
        this.offerBackDesc3 = offerBackDesc3;
        this.offerBackBackgroundColor = offerBackBackgroundColor;
        this.offerIsRedeemed = offerIsRedeemed;
    }

    private String offerId;
    private String targetedOfferGuestId;
    private String targetedOfferId;
    private String offerName;
    private int offerPriority;
    private String offerTypeId;
    private String offerTypeName;
    private String offerAmount;
    private String offerAmountType;
    private String offerIsExpired;
    private String offerStartTime;
    private String offerExpiryTime;
    private String offerCardName;
    private String offerFrontTitle;
    private String offerFrontIconUrl;
    private String offerFrontDesc1;
    private String offerFrontDesc2;
    private String offerFrontDesc3;
    private String offerFrontBackgroundColor;
    private String offerBackTitle;
    private String offerBackIconUrl;
    private String offerBackDesc1;
    private String offerBackDesc2;
    private String offerBackDesc3;
    private String offerBackBackgroundColor;
    /**
     * Not set by either constructor, so it starts false; only the setter changes it.
     */
    private boolean offerHeaderNotificationDismissed;
    private String offerIsRedeemed;

    public String getOfferId() {
        return offerId;
    }

    /**
     * @return The targetedOfferGuestId field
     */
    public String getTargetedOfferGuestId() {
        return targetedOfferGuestId;
    }

    /**
     * @return The targetedOfferId field
     */
    public String getTargetedOfferId() {
        return targetedOfferId;
    }


    /**
     * @return The offerName field
     */
    public String getOfferName() {
        return offerName;
    }

    /**
     * @return The offerPriority field
     */
    public int getOfferPriority() {
        return offerPriority;
    }

    /**
     * @return The offerTypeId field
     */
    public String getOfferTypeId() {
        return offerTypeId;
    }

    /**
     * @return The offerTypeName field
     */
    public String getOfferTypeName() {
        return offerTypeName;
    }

    /**
     * @return The offer amount
     */
    public String getOfferAmount() {
        return offerAmount;
    }

    /**
     * @return The offer amount type
     */
    public String getOfferAmountType() {
        return offerAmountType;
    }

    /**
     * @return The OfferExpired field
     */
    public String getOfferIsExpired() {
        return offerIsExpired;
    }

    /**
     * @return The OfferStartTime field
     */
    public String getOfferStartTime() {
        return offerStartTime;
    }

    /**
     * @return The OfferExpiryTime field
     */
    public String getOfferExpiryTime() {
        return offerExpiryTime;
    }

    /**
     * @return The OfferCardName field
     */
    public String getOfferCardName() {
        return offerCardName;
    }

    /**
     * @return The OfferFrontTitle field
     */
    public String getOfferFrontTitle() {
        return offerFrontTitle;
    }

    /**
     * @return The OfferFrontIconUrl field
     */
    public String getOfferFrontIconUrl() {
        return offerFrontIconUrl;
    }

    /**
     * @return The OfferFrontDesc1 field
     */
    public String getOfferFrontDesc1() {
        return offerFrontDesc1;
    }

    /**
     * @return The OfferFrontDesc2 field
     */
    public String getOfferFrontDesc2() {
        return offerFrontDesc2;
    }

    /**
     * @return The OfferFrontDesc3 field
     */
    public String getOfferFrontDesc3() {
        return offerFrontDesc3;
    }

    /**
     * @return The OfferFrontBackgroundColor field
     */
    public String getOfferFrontBackgroundColor() {
        return offerFrontBackgroundColor;
    }

    /**
     * @return The OfferBackTitle field
     */
    public String getOfferBackTitle() {
        return offerBackTitle;
    }

    /**
     * @return The OfferBackIconUrl field
     */
    public String getOfferBackIconUrl() {
        return offerBackIconUrl;
    }

    /**
     * @return The OfferBackDesc1 field
     */
    public String getOfferBackDesc1() {
        return offerBackDesc1;
    }

    /**
     * @return The OfferBackDesc2 field
     */
    public String getOfferBackDesc2() {
        return offerBackDesc2;
    }

    /**
     * @return The OfferBackDesc3 field
     */
    public String getOfferBackDesc3() {
        return offerBackDesc3;
    }

    /**
     * @return The OfferBackBackgroundColor field
     */
    public String getOfferBackBackgroundColor() {
        return offerBackBackgroundColor;
    }


    public boolean isOfferHeaderNotificationDismissed() {
        return offerHeaderNotificationDismissed;
    }

    public void setOfferHeaderNotificationDismissed(boolean offerHeaderNotificationDismissed) {
        this.offerHeaderNotificationDismissed = offerHeaderNotificationDismissed;
    }

    /**
     * Changing the priority has no effect on compareTo, which ignores offerPriority.
     */
    public void setOfferPriority(int newPriority) {
        this.offerPriority = newPriority;
    }

    public String getOfferIsRedeemed() {
        return offerIsRedeemed;
    }

    public void setOfferIsRedeemed(String offerIsRedeemed) {
        this.offerIsRedeemed = offerIsRedeemed;
    }

    /**
     * Orders offers so that spa offers come first, then art offers, other offers,
     * redeemed offers, offers past their expiry time and finally expired offers.
     *
     * @param o OfferCardContent object
     * @return negative if this offer comes first, positive if the other one does, 0 if equal
     */
    @Override
    public int compareTo(@NonNull Object o) {
        // Throws ClassCastException if the argument is not an OfferCardContent; the name refers to
        // the other offer, not to a time.
        OfferCardContent currentShipTimeplusOffset = (OfferCardContent) o;
        // The ordering depends on the current ship time, so two offers can compare differently at
        // different moments, and a sort over a list should read one consistent clock.
        Calendar currentShipTimeplusOffsetCalendar = EventBusUtils.getShipTime().getShipTimeCalendar();
        String currentShipDateandTime = DateUtils.calendarToServerDateFormat(currentShipTimeplusOffsetCalendar);
        // Expiry times are compared as plain strings against this value, so both sides must share
        // the same format with the zone stripped for the lexical order to match time order.
        String currentShipDateandTimeWithoutOffset = StringUtils.parseOutTimezone(currentShipDateandTime);

        // The other offer is flagged expired, so it sits in the last group and this offer comes
        // first unless it is also flagged expired.
        if (Boolean.parseBoolean(currentShipTimeplusOffset.getOfferIsExpired())) {
            if (Boolean.parseBoolean(this.getOfferIsExpired())) {
                // Two flagged-expired offers tie; no further ordering is applied within that
                // group.
                return 0;
            } else {
                // A null expiry time on this offer throws NullPointerException here and in every
                // later expiry check.
                if (this.getOfferExpiryTime().compareTo(currentShipDateandTimeWithoutOffset) < 0) {
                    return -1;
                } else {
                    // Unlike the expired flag, which uses Boolean.parseBoolean, the redeemed flag
                    // is read with equalsIgnoreCase, so a null value throws NullPointerException
                    // instead of counting as false.
                    if (this.getOfferIsRedeemed().equalsIgnoreCase("true")) {
                        return -2;
                    } else {
                        // Name matching is a substring test on the upper-cased name, so any name
                        // containing "SPA" or "ART" anywhere, such as "PARTY", falls into these
                        // groups; "SPA" wins when both appear.
                        if (this.getOfferName().toUpperCase().contains("ART") || this.getOfferName().toUpperCase().contains("SPA")) {
                            if (this.getOfferName().toUpperCase().contains("SPA"))
                                return -5;
                            else
                                return -4;
                        } else {
                            return -3;
                        }
                    }
                }
            }
        } else if (currentShipTimeplusOffset.getOfferExpiryTime().compareTo(currentShipDateandTimeWithoutOffset) >= 0) {
            // The other offer is redeemed, so this offer goes after it only if it is expired or
            // past expiry, and ties only if it is also redeemed.
            if (currentShipTimeplusOffset.getOfferIsRedeemed().equalsIgnoreCase("true")) {
                if (Boolean.parseBoolean(this.getOfferIsExpired())) {
                    return 2;
                } else {
                    if (this.getOfferExpiryTime().compareTo(currentShipDateandTimeWithoutOffset) < 0) {
                        return 1;
                    } else {
                        if (this.getOfferIsRedeemed().equalsIgnoreCase("true")) {
                            return 0;
                        } else {
                            if (this.getOfferName().toUpperCase().contains("ART") || this.getOfferName().toUpperCase().contains("SPA")) {
                                if (this.getOfferName().toUpperCase().contains("SPA"))
                                    return -3;
                                else
                                    return -2;
                            } else {
                                return -1;
                            }
                        }
                    }
                }
            } else {

                // The other offer is live and not redeemed; the result depends on its group, spa,
                // art or other, relative to this offer's group.
                if (currentShipTimeplusOffset.getOfferName().toUpperCase().contains("ART") || currentShipTimeplusOffset.getOfferName().toUpperCase().contains("SPA")) {
                    if (currentShipTimeplusOffset.getOfferName().toUpperCase().contains("SPA")) {
                        if (Boolean.parseBoolean(this.getOfferIsExpired())) {
                            // Returned values encode the gap between group ranks (spa 0, art 1,
                            // other 2, redeemed 3, past expiry 4, expired 5); for example, this
                            // expired against other spa gives 5 - 0 = 5. Only the sign matters to
                            // sorting.
                            return 5;
                        } else {
                            if (this.getOfferExpiryTime().compareTo(currentShipDateandTimeWithoutOffset) >= 0) {
                                if (this.getOfferIsRedeemed().equalsIgnoreCase("true")) {
                                    return 3;
                                } else {
                                    if (this.getOfferName().toUpperCase().contains("ART") || this.getOfferName().toUpperCase().contains("SPA")) {
                                        if (this.getOfferName().toUpperCase().contains("SPA")) {
                                            return 0;
                                        } else {
                                            return 1;
                                        }
                                    } else {
                                        return 2;
                                    }
                                }
                            } else
                                return 4;
                        }
                    } else {
                        if (Boolean.parseBoolean(this.getOfferIsExpired())) {
                            return 4;
                        } else {
                            if (this.getOfferExpiryTime().compareTo(currentShipDateandTimeWithoutOffset) >= 0) {
                                if (this.getOfferIsRedeemed().equalsIgnoreCase("true")) {
                                    return 2;
                                } else {
                                    if (this.getOfferName().toUpperCase().contains("ART") || this.getOfferName().toUpperCase().contains("SPA")) {
                                        if (this.getOfferName().toUpperCase().contains("SPA")) {
                                            return -1;
                                        } else {
                                            return 0;
                                        }
                                    } else {
                                        return 1;
                                    }
                                }
                            } else
                                return 3;
                        }
                    }
                } else {
                    // offer is neither art nor spa
                    if (Boolean.parseBoolean(this.getOfferIsExpired())) {
                        return 3;
                    } else {
                        if (this.getOfferExpiryTime().compareTo(currentShipDateandTimeWithoutOffset) >= 0) {
                            if (this.getOfferIsRedeemed().equalsIgnoreCase("true")) {
                                return 1;
                            } else {
                                if (this.getOfferName().toUpperCase().contains("ART") || this.getOfferName().toUpperCase().contains("SPA")) {
                                    if (this.getOfferName().toUpperCase().contains("SPA")) {
                                        return -2;
                                    } else {
                                        return -1;
                                    }
                                } else {
                                    return 0;
                                }
                            }
                        } else
                            return 2;
                    }
                }
            }
        }
        // other offer is past its expiry time
        if (Boolean.parseBoolean(this.getOfferIsExpired())) {
            return 1;
        } else {
            if (this.getOfferExpiryTime().compareTo(currentShipDateandTimeWithoutOffset) >= 0) {
                if (this.getOfferIsRedeemed().equalsIgnoreCase("true")) {
                    return -1;
                } else {
                    if (this.getOfferName().toUpperCase().contains("ART") || this.getOfferName().toUpperCase().contains("SPA")) {
                        if (this.getOfferName().toUpperCase().contains("SPA")) {
                            return -4;
                        } else {
                            return -3;
                        }
                    } else {
                        return -2;
                    }
                }
            } else
                return 0;
        }

    }

}
