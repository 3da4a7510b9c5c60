package com.belmenia.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belmenia.android.R;
import com.belmenia.android.debug.LoginValues;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.ConfigType;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    private final static String TAG = StringUtils.class.getSimpleName();
    private final static String TIME24HOURS_PATTERN = "([01]?[0-9]|2[0-3]):[0-5][0-9]\\s?(am|pm)";
    private final static String TIME_CONTAINS_24HOURS_PATTERN = "(^|\\s+)([01]?[0-9]|2[0-3]):[0-5][0-9]\\s?(am|pm)($|\\s+)";
    private final static String START_TIME_PLACEHOLDER = "{{starttime}}";
    private final static String END_TIME_PLACEHOLDER = "{{endtime}}";
    private final static String TITLE_PLACEHOLDER = "{{title}}";
    private final static String GUEST_IN_RESERVATION = "{{number of guest}}";
    private static final Pattern timePattern = Pattern.compile(TIME24HOURS_PATTERN, Pattern.CASE_INSENSITIVE);
    private static final Pattern timeContainsPattern = Pattern.compile(TIME_CONTAINS_24HOURS_PATTERN, Pattern.CASE_INSENSITIVE);
    public static final String INVALID_DATE = "Event_InvalidDate";
    public static final int MAX_ALLOWED_LOG_TAG_LENGTH = 23;
    public static final String EMPTY_STRING = "";

    public static String formatMoney(String priceString) {
        if (TextUtils.isEmpty(priceString))
            return EMPTY_STRING;

        String formattedPriceString;

        try {
            // Thousands separators are stripped first so input such as "1,234.5" parses; the
            // result is then always rendered in US currency style, e.g. "1,234.5" becomes
            // "$1,234.50".
            priceString = priceString.replace(",", "");
            Double price = Double.parseDouble(priceString);

            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
            formattedPriceString = format.format(price);
        } catch (NumberFormatException nfe) {
            // Unparseable input is returned without its commas rather than failing, so callers
            // always get a displayable string.
            formattedPriceString = priceString;
        }

        return formattedPriceString;
    }

    /**
     * Full-schedule rows show only the location; otherwise the venue is shown alone when zone and
     * location are the same, ignoring case.
     */
    public static String formatLocationText(boolean isFullSchedule, @Nullable String location, @Nullable String zone, @Nullable String venue) {
        if (location == null || venue == null)
            return EMPTY_STRING;

        if (isFullSchedule)
            return location;

        if (zone == null || !zone.equalsIgnoreCase(location))
            return String.format("%s, %s", location, venue);
        else
            return venue;
    }

    public static String properCase(String in) {
        if (TextUtils.isEmpty(in))
            return EMPTY_STRING;

        String words[] = in.split(" ");
        StringBuilder sb = new StringBuilder();

        for (String word : words) {
            if (word.isEmpty())
                continue;
            sb.append(word.substring(0, 1).toUpperCase());
            if (word.length() > 1)
                sb.append(word.substring(1).toLowerCase());
            sb.append(" ");
        }

        return sb.toString().trim();
    }

    /**
     * xmpp_id is not checked here, so only the service is validated.
     */
    public static String getJIDFromIDAndService(String xmpp_id, String xmpp_service) {
        if (TextUtils.isEmpty(xmpp_service)) {
            throw new IllegalArgumentException("Service must not be null. Can not generate JID.");
        }
        return String.format("%s@%s", xmpp_id, xmpp_service);
    }

    public static String getJIDFromID(String xmpp_id) {
        if(TextUtils.isEmpty(xmpp_id)) {
            throw new IllegalArgumentException("ID must not be null. Can not generate JID.");
        }
        // The service comes from stored preferences; when unset, the empty default makes the next
        // call throw.
        String xmpp_service = CarnivalPreferenceManager.get("xmpp_service", EMPTY_STRING);
        return getJIDFromIDAndService(xmpp_id, xmpp_service);
    }

    public static String sanitizeUrl(String url) {
        if (TextUtils.isEmpty(url))
            return url;

        LoginValues.getCurrentServerSet();

        boolean fetchOverSSL = EventBusUtils.getConfigurationWrapper()
                .get(ConfigType.ConfigKey.SSLEnabled)
                .getValueAsBoolean(false);

        // Image and avatar hosts are rewritten to https only when the SSL setting is on; spaces
        // are encoded only in those rewritten URLs.
        boolean inImageHost = url.contains("http://images.shipapp.example");
        if (fetchOverSSL && inImageHost) {
            url = url.replace(" ", "%20");
            url = url.replace("http://images.shipapp.example", "https://imageproxy.shipapp.example/seams");
        }

        boolean inFhmaEnvironment = url.contains("FHMA-leviathan/Avatars/");
        if (fetchOverSSL && inFhmaEnvironment) {
            url = url.replace(" ", "%20");
            url = url.replace("http://avatars.shipapp.example", "https://avatars.shipapp.example");
        }

        return url;
    }


    /**
     * The output pattern equals the input pattern, so a valid date is reparsed and reformatted
     * unchanged, with any trailing text dropped by the parse.
     */
    public static String parseOutTimezone(String date) {
        String INPUT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

        if (!DateUtils.isValidDateStringFormat(date, INPUT_FORMAT)) {
            return date;
        }

        if (TextUtils.isEmpty(date))
            return date;

        return DateUtils.convertDateStringToNewFormat(date, INPUT_FORMAT, "yyyy-MM-dd'T'HH:mm:ss");
    }

    public static String parseOutTimezoneOfferCard(String date) {
        String INPUT_FORMAT = "yyyy-MM-dd";

        if (!DateUtils.isValidDateStringFormat(date, INPUT_FORMAT)) {
            return date;
        }

        if (TextUtils.isEmpty(date))
            return date;

        return DateUtils.convertDateStringToNewFormat(date, INPUT_FORMAT, "MM/dd/yyyy");
    }


    /**
     * Like properCase, empty words from repeated spaces are skipped; unlike it, a trailing space is
     * left on the result.
     */
    public static String capitalizeNames(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }

        String words[] = value.split(" ");
        value = EMPTY_STRING;
        for (String word : words) {
            if (!TextUtils.isEmpty(word)) {
                value += word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase() + " ";
            }
        }
        return value;
    }

    /**
     * Returns the part before the first "@", or empty when there is none, e.g. "guest@host" gives
     * "guest".
     */
    public static String parseName(String value) {
        if (TextUtils.isEmpty(value)) {
            return EMPTY_STRING;
        }

        int endIndex = value.indexOf("@");

        if (endIndex == -1) {
            return EMPTY_STRING;
        }

        return value.substring(0, endIndex);
    }

    public static boolean isTimeAndMeridian(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        return timePattern.matcher(input.trim()).matches();
    }

    public static boolean containsTimeAndMeridian(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        return isTimeAndMeridian(input) || timeContainsPattern.matcher(input).find();
    }

    /**
     * Returns absolute offsets of each "am"/"pm" in the input. A whole-string time gives a single
     * offset; otherwise each match's start is added to the meridian's offset within the match,
     * e.g. "at 7:30 pm" yields 8.
     */
    public static List<Integer> getAllTimeAndMeridians(String input) {
        if (isTimeAndMeridian(input)) {
            List<Integer> indexes = new ArrayList<>();
            indexes.add(getMeridianIndex(input));

            return indexes;
        }

        Matcher matcher = timeContainsPattern.matcher(input);
        List<Integer> indexes = new ArrayList<>();
        while (matcher.find()) {
            // A match may begin with the leading whitespace the pattern consumes, so the offset is
            // taken from the match start, not from the time digits.
            indexes.add(matcher.start() + getMeridianIndex(matcher.group()));
        }
        return indexes;
    }

    /**
     * Looks for "AM" first and only then "PM", case-insensitively; returns -1 when neither occurs.
     */
    public static int getMeridianIndex(String text) {
        int index = text.toUpperCase().indexOf("AM");
        if (index < 0) {
            index = text.toUpperCase().indexOf("PM");
        }
        return index;
    }

    /**
     * Char 160 is the Unicode no-break space, so the padding cannot be collapsed or used as a
     * line-break point.
     */
    public static String padTempoString(String tempo) {
        char paddingCharacter = (char) 160;
        return Character.toString(paddingCharacter) + tempo + Character.toString(paddingCharacter);
    }

    public static String generateUUID() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Only the first character is changed, and only when it is not already upper case.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return EMPTY_STRING;
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Upper-cases every meridian that follows a recognised time, leaving the rest of the text
     * untouched, e.g. "Opens 9:00 am daily" becomes "Opens 9:00 AM daily".
     */
    public static String capitalizeMeridian(String input) {
        if (!containsTimeAndMeridian(input)) {
            return input;
        }

        List<Integer> indexes = getAllTimeAndMeridians(input);

        if (indexes.size() == 0)  {
            return input;
        }

        int lastIndex = 0;
        StringBuilder result = new StringBuilder();

        // Offsets arrive in ascending order from the matcher, so copying the gap before each one
        // and skipping the two meridian characters rebuilds the string in order.
        for (Integer index : indexes) {
            result.append(input.substring(lastIndex, index));
            String meridian = input.substring(index, index + 2).toUpperCase();
            result.append(meridian);

            lastIndex = index + 2;
        }

        // Copies whatever follows the last meridian; with lastIndex at the end this appends
        // nothing.
        result.append(input.substring(lastIndex));

        return result.toString();
    }

    public static String getReourceString(Context context, int resourceId) {
        return String.format("android.resource://%s/%s",
                context.getApplicationContext().getPackageName(), resourceId);
    }

    /**
     * Builds the subject of a sentence with matching verb, e.g. count 1 gives "Ann has", 2 gives
     * "Ann and 1 other have", 3 gives "Ann and 2 others have".
     */
    public static String getSubscriptionString(String user, int subscriptionCount) {
        StringBuilder builder = new StringBuilder();
        builder.append(user);

        if (subscriptionCount > 1) {
            builder.append(" and ");
            builder.append(subscriptionCount - 1);
            builder.append(" other");

            if (subscriptionCount > 2) {
                builder.append("s");
            }

            builder.append(" have");
        } else {
            builder.append(" has");
        }

        return builder.toString();
    }

    /**
     * Returns "not available" for empty or unparseable input and "free" for exactly zero;
     * otherwise a dollar string with the given decimals, e.g. "12.5" with precision 2 gives
     * "$12.50".
     */
    public static CharSequence getPriceText(String priceString, int precision,
                                            Context context) {
        if (!TextUtils.isEmpty(priceString)) {
            float price;
            try {
                price = Float.parseFloat(priceString);
            } catch (NumberFormatException exception) {
                Log.e(TAG, exception.getMessage());
                exception.printStackTrace();
                return context.getString(com.belmenia.android.R.string.chat_price_not_available);
            }

            if (price == 0) {
                return context.getString(com.belmenia.android.R.string.chat_price_free);
            } else {
                return String.format("$%." + precision + "f", price);
            }
        } else {
            return context.getString(com.belmenia.android.R.string.chat_price_not_available);
        }
    }

    public static String normalizeString(String value) {
        // Replaces real newline characters only; carriage returns are kept.
        return value.replaceAll("\n", " ");
    }

    public static String normalizeStringWithLineSeparator(String value) {
        // The pattern matches a literal backslash followed by n, as it appears in escaped text,
        // not a real newline.
        return value.replaceAll("\\\\n", System.lineSeparator());
    }

    /**
     * Drops the alpha byte and left-pads to six upper-case hex digits, e.g. 0xFF00FF00 masks to
     * 0x00FF00, hex "FF00", result "#00FF00". The five-zero pad covers the shortest case, a single
     * digit.
     */
    public static String intToARGB(int i) {
        String zeros = "00000";
        String result = Integer.toHexString(i & 0xffffff);
        result = result.toUpperCase();

        return "#" + zeros.substring(0, 6 - result.length()) + result;
    }

    public static Spannable highlightSearchStringRegex(@NonNull HighlightSearchStringOptions options,
                                                       @NonNull Context context) {
        SpannableString spannableString = new SpannableString(options.getBaseString());

        if (options.getBaseStringTypeface() != null) {
            spannableString.setSpan(new CustomTypefaceSpan("", options.getBaseStringTypeface()),
                    0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Zero means no resource was given, so the span is skipped; the same rule holds for the
        // size dimens and highlight colour below.
        if (options.getBaseStringColor() != 0) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                            options.getBaseStringColor())), 0, spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (options.getBaseStringSizeDimen() != 0) {
            spannableString.setSpan(new AbsoluteSizeSpan(
                            context.getResources()
                                    .getDimensionPixelSize(options.getBaseStringSizeDimen())), 0,
                    spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (options.getSearchPattern() != null) {
            Pattern pattern = Pattern.compile(options.getSearchPattern(),
                    Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(options.getBaseString());

            // Every match receives its own spans; INCLUSIVE_INCLUSIVE lets the highlight grow if
            // text is inserted at either edge.
            while (matcher.find()) {
                if (options.getHighlightedTypeface() != null) {
                    spannableString.setSpan(
                            new CustomTypefaceSpan("", options.getHighlightedTypeface()),
                            matcher.start(),
                            matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }

                if (options.getHighlightedStringColor() != 0) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                                    options.getHighlightedStringColor())), matcher.start(),
                            matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }

                if (options.getHighlightedStringSizeDimen() != 0) {
                    spannableString.setSpan(new AbsoluteSizeSpan(
                                    context.getResources()
                                            .getDimensionPixelSize(options.getHighlightedStringSizeDimen())),
                            matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }

        return spannableString;
    }

    public static Spannable highlightSearchStringRegex(String baseString, String searchString,
                                                       Context context) {

        // The word-boundary prefix means only matches starting at a word start count, and only the
        // first such match is bolded. searchString is used as a regex, so its special characters
        // take effect.
        Pattern pattern = Pattern.compile("\\b" + searchString, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(baseString);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");

        SpannableString spannableString = new SpannableString(baseString);

        if (matcher.find()) {
            spannableString.setSpan(new CustomTypefaceSpan("", font), matcher.start(), matcher.end(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Bolds the leading part of each space-separated word that starts with searchString, ignoring
     * case; words that merely contain it elsewhere stay plain.
     */
    public static Spannable highlightSearchString(String baseString, String searchString, Context context) {

        Typeface font1 = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");


        // Words are rejoined with single spaces, so runs of spaces in baseString collapse to one
        // in the result.
        String words[] = baseString.split(" ");
        CharSequence cs = "";

        //checking in word by word basis
        for (int i = 0; i < words.length; i++) {
            SpannableString spannableString = new SpannableString(words[i]);
            int beginIndex = words[i].toUpperCase().indexOf(searchString.toUpperCase());
            int endIndex = beginIndex + searchString.length();

            //highlight the search string only when the word starts with it
            if (beginIndex == 0) {
                spannableString.setSpan(new CustomTypefaceSpan("", font1), beginIndex, endIndex,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            //merge the word (after setting the typeface) back to the string
            if (i == 0) {
                cs = TextUtils.concat(cs, spannableString);
            } else {
                cs = TextUtils.concat(cs, " ", spannableString);
            }
        }

        return new SpannableString(cs);
    }

    /**
     * Joins as many separator-delimited names as fit the view's current width, capped by the
     * max_names_in_conversation_title integer, and marks any dropped names with the ellipsis
     * string.
     */
    public static String fitIntoAvailableViewSpace(TextView textView, String title) {
        Resources resources = textView.getResources();
        Paint paint = new Paint();
        paint.setTypeface(textView.getTypeface());
        paint.setTextSize(textView.getTextSize());

        if (title != null) {
            String titleSeparator = resources.getString(R.string.conversation_title_participant_separator);
            // String.split treats the separator as a regular expression, so the resource value is
            // a pattern, not a literal.
            String[] split = title.split(titleSeparator);
            String largestTitle = split[0];

            boolean fitIntoAvailableSpace = true;
            int acceptedTitles = 1;

            for (int i = 1; i < split.length; i++) {
                if (!fitIntoAvailableSpace) {
                    break;
                }

                // The first name is always kept; i counts names already accepted, so the cap
                // limits the total shown.
                int maxNumberOfTitles = resources.getInteger(R.integer.max_names_in_conversation_title);
                if (i >= maxNumberOfTitles) {
                    break;
                }

                String candidateTitle = largestTitle + titleSeparator + split[i];
                Rect titleBounds = new Rect();
                paint.getTextBounds(candidateTitle, 0, candidateTitle.length(), titleBounds);

                // Width is measured with a Paint set up from the view's typeface and text size so
                // it matches what the view would draw.
                if (titleBounds.width() > textView.getWidth()) {
                    fitIntoAvailableSpace = false;
                    // view not measured yet: keep the whole title
                    if (textView.getWidth() == 0) {
                        largestTitle = title;
                        acceptedTitles = split.length;
                    }
                } else {
                    largestTitle = candidateTitle;
                    acceptedTitles++;
                }
            }

            // Appends the ellipsis only when at least one name was left out; the unmeasured-view
            // path sets acceptedTitles to the full count so nothing is appended.
            if (acceptedTitles < split.length) {
                largestTitle = String.format("%s%s%s", largestTitle, titleSeparator,
                        resources.getString(R.string.ellipsis));
            }

            title = largestTitle;
        }

        return title;
    }

    @NonNull
    public static String parseNotificationTitleOrGetDefault(@NonNull Context context,
                                                            @Nullable String pushTitle,
                                                            @NonNull String eventTitle,
                                                            @NonNull String eventStartTime,
                                                            @NonNull String eventEndTime,
                                                            @NonNull String guestCount) {
        // Both times become display form such as "7:30 PM" before substitution into the title.
        eventStartTime = DateUtils.convertDateStringToNewFormat(eventStartTime,
                "yyyy-MM-dd'T'HH:mm:ss", "h:mm a");
        eventEndTime = DateUtils.convertDateStringToNewFormat(eventEndTime,
                "yyyy-MM-dd'T'HH:mm:ss", "h:mm a");

        String displayTitle;
        // Without a push title, the default text uses only the event title and start time.
        if (TextUtils.isEmpty(pushTitle)) {
            displayTitle = context.getString(R.string.notification_event_default_text, eventTitle, eventStartTime);
        } else {
            String parsedTitle = pushTitle;
            parsedTitle = parsedTitle.replace(TITLE_PLACEHOLDER, eventTitle);
            parsedTitle = parsedTitle.replace(START_TIME_PLACEHOLDER, eventStartTime);
            parsedTitle = parsedTitle.replace(END_TIME_PLACEHOLDER, eventEndTime);
            parsedTitle = parsedTitle.replace(GUEST_IN_RESERVATION,guestCount);
            displayTitle = parsedTitle;
        }

        return displayTitle;
    }
    @NonNull
    public static String parseNotificationTitleOrGetDefault(@NonNull Context context,
                                                            @Nullable String pushTitle,
                                                            @NonNull String eventTitle,
                                                            @NonNull String eventStartTime,
                                                            @NonNull String eventEndTime) {

        return parseNotificationTitleOrGetDefault(context, pushTitle, eventTitle, eventStartTime, eventEndTime,
                EMPTY_STRING);
    }

    /**
     * Returns the fire date moved earlier by minutesBefore in server format, or INVALID_DATE when
     * the date cannot be parsed.
     */
    public static String parseDisplayDate(int minutesBefore,
                                          @NonNull String notificationFireDate) {
        Calendar calendar = DateUtils.dateStringToCalendar(notificationFireDate);
        if (calendar != null) {
            calendar.add(Calendar.MINUTE, -minutesBefore);
            return DateUtils.calendarToServerDateFormat(calendar);
        } else {
            ShieldedExceptions.Log.e(TAG, "Error parsing date for notification.");
        }
        return INVALID_DATE;
    }

    /**
     * Restrict the tag to 23 chars max
     *
     * @param tag - desired log tag
     * @return either the desired tag or a substring of the desired tag
     */
    @NonNull
    public static String getFormattedTag(@Nullable String tag) {
        if (TextUtils.isEmpty(tag)) {
            return EMPTY_STRING;
        }

        // Android log tags are limited to 23 characters, so longer tags are cut, e.g. a
        // 30-character tag keeps its first 23.
        return tag.substring(0, Math.min(tag.length(), MAX_ALLOWED_LOG_TAG_LENGTH));
    }

    @NonNull
    public static String getInitial(@Nullable String name) {
        if (TextUtils.isEmpty(name)) {
            ShieldedExceptions.Log.e(TAG, "Name was null.");
            return EMPTY_STRING;
        }
        return name.substring(0, 1);
    }

    /**
     * Upper-cases the first non-whitespace character after any whitespace and lower-cases the
     * rest; whitespace itself is preserved, unlike the split-based helpers.
     */
    @NonNull
    public static String toTitleCase(String input) {
        if (input == null) {
            return EMPTY_STRING;
        }

        StringBuilder titleCase = new StringBuilder(input);
        boolean nextTitleCase = true;

        for (int i = 0, length = titleCase.length(); i < length; i++) {
            char c = titleCase.charAt(i);

            if (nextTitleCase) {
                if (!Character.isWhitespace(c)) {
                    c = Character.toTitleCase(c);
                    titleCase.setCharAt(i, c);
                    nextTitleCase = false;
                }
            } else if (Character.isWhitespace(c)) {
                nextTitleCase = true;
            } else {
                titleCase.setCharAt(i, Character.toLowerCase(c));
            }
        }

        return titleCase.toString();
    }

    @NonNull
    public static String removePrefix(@Nullable String queryResult, @Nullable String search) {
        // Returns empty unless queryResult is strictly longer than search; the prefix is removed
        // by length only, without checking that queryResult actually starts with search.
        if (TextUtils.isEmpty(queryResult) || TextUtils.isEmpty(search) || queryResult.length() <= search.length()) {
            return EMPTY_STRING;
        }

        return queryResult.substring(search.length(), queryResult.length());
    }

    public static SpannableString addImageEntText(Context context, String beforeText, int imageRes) {
        VerticalImageSpan spannable = new VerticalImageSpan(context, imageRes);

        // Two spaces separate the text from the placeholder, and the four-dot placeholder is
        // replaced visually by the image span.
        String fullText = beforeText + "  ....";
        // Searches the built string, so a "...." already present in beforeText would receive the
        // image instead.
        int start = fullText.indexOf("....");
        int end = start + "....".length();

        SpannableString spannableString = new SpannableString(fullText);

        spannableString.setSpan(spannable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Repeats a string, joining the copies with a separator.
     *
     * Example: repeatStringWithSeparator("Hello", 5, " ") outputs below
     *
     * "Hello Hello Hello Hello Hello"
     *
     * @param stringToRepeat The string to be repeated
     * @param timesToRepeat  How many times current string should be repeated
     * @param separator      Separator String
     *
     * @return String that uses the separator
     */
    public static String repeatStringWithSeparator(String stringToRepeat,
                                                   int timesToRepeat,
                                                   String separator) {
        // A count of zero yields an empty string; a negative count makes nCopies throw
        // IllegalArgumentException.
        return TextUtils.join(separator, Collections.nCopies(timesToRepeat, stringToRepeat));
    }

    /**
     * A null list returns the item as is, even if null; a null separator or item is simply left
     * out.
     */
    public static String append(String currentList, String itemToAppend, String separator) {
        if (currentList == null) {
            return itemToAppend;
        }
        StringBuilder stringBuilder = new StringBuilder(currentList);
        if (separator != null) {
            stringBuilder.append(separator);
        }

        if (itemToAppend != null) {
            stringBuilder.append(itemToAppend);
        }

        return stringBuilder.toString();
    }

    /**
     * Puts a space before every character, so the result always starts with a space and is twice
     * the input length, e.g. "ab" becomes " a b".
     */
    public static String addBlankSpacesToString(String st) {
        StringBuilder appliedKerningString = new StringBuilder();
        for (int i=0, len=st.length(); i<len; i++) {
            appliedKerningString.append(" ");
            appliedKerningString.append(st.charAt(i));
        }
        return appliedKerningString.toString();
    }

    @NonNull
    public static String getEmptyIfNull(@Nullable String value) {
        return value == null ? EMPTY_STRING : value;
    }

}
