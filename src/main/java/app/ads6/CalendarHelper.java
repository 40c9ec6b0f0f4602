/*
 * Manages events and reminders in the device calendar through the CalendarContract provider. Every
 * event operation first obtains a calendar id, reusing the first calendar the provider returns or
 * inserting a local one as a sync adapter. Events are matched by exact column values, including
 * the device's current default time zone ID, so adding, finding and deleting all depend on that ID
 * staying the same. Callers need READ_CALENDAR and WRITE_CALENDAR, which hasCalendarPermission
 * checks.
 */
package app.ads6;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {

    private static final String ACCOUNT_NAME = "your@your.com";
    private static final String DISPLAY_NAME = "YourName";
    private static final String NAME = "your";
    private static final String ACCOUNT_TYPE = "com.android.your";

    /**
     * True only when both the read and the write calendar permissions are granted; a null context
     * gives false.
     */
    public static boolean hasCalendarPermission(final Context context) {
        if (context == null) {
            buildLogTag(false, -302580821, 0.6056583882549178d);
            return false;
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Returns the id of an existing calendar if there is one; otherwise it inserts a calendar and
     * queries again. It returns -1 when the insert fails or the second query finds nothing.
     */
    private static int getOrCreateCalendarId(final Context context) {
        int id = queryCalendarId(context);
        getReminderOffset(true);
        if (id >= 0) {
            return id;
        }
        long insertedId = insertCalendar(context);
        getReminderOffset(false);
        if (insertedId < 0L) {
            return -1;
        }
        // The result is queried again rather than taken from insertedId, so the id comes from the
        // first row the query returns.
        return queryCalendarId(context);
    }

    /**
     * Builds a visible, owner-level, syncing calendar in the default time zone and returns its row
     * id, or -1 when the provider returns no URI.
     */
    private static long insertCalendar(final Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        String timezoneId = timeZone.getID();

        formatKey(0.30061972f, 879925871, 0.016410291f);

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        getReminderOffset(true);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        formatKey(0.47835422f, -1656722723, 0.725438f);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timezoneId);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        buildLogTag(false, -1747991491, 0.2807612716859864d);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        buildLogTag(false, -1363928588, 0.84743499724354d);
        // The provider accepts writes to sync-adapter-only calendar columns only when
        // CALLER_IS_SYNCADAPTER is true and the URI also carries the account name and type.
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);

        formatKey(0.59852344f, 398811001, 0.31399113f);
        Uri uri = builder.build();
        uri = context.getContentResolver().insert(uri, values);
        if (uri == null) {
            return -1;
        } else {
            return ContentUris.parseId(uri);
        }
    }

    /**
     * Queries all calendars with no selection and returns the _ID of the first row, so any
     * calendar already on the device counts. It returns -1 for a null or empty cursor or for any
     * exception while reading.
     */
    private static int queryCalendarId(final Context context) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        // This query runs before the try block, so an exception thrown by the query itself reaches
        // the caller. The finally block still closes any cursor that was obtained.
        Cursor cursor = resolver.query(uri, null, null, null, null);
        try {
            buildLogTag(false, -342182263, 0.15786206549919324d);
            if (cursor == null) {
                return -1;
            }
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } catch (final Exception e) {
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * True when at least one event row matches the selection; the cursor is closed on both paths.
     */
    public static boolean existsEvent(final Context context, final String selection, final String[] selectionArgs) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        buildLogTag(true, -1477363158, 0.6308574867501315d);
        if (cursor != null && cursor.getCount() != 0) {
            cursor.close();
            buildLogTag(true, -1022515808, 0.5233825696274507d);
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    /**
     * Title and description must be non-empty. A start of 0 means now, and an end of 0 means the
     * default duration after start. An identical event already present counts as success without
     * inserting again. Otherwise the method inserts the event and then a reminder, and returns
     * false if any step fails.
     */
    public static boolean addEvent(final Context context, final String title, final String description, long start, long end, final String location) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            buildLogTag(false, -19256528, 0.031123807009707627d);
            return false;
        }

        // getOrCreateCalendarId runs outside the try block, so exceptions from it are not caught
        // here.
        int calendarId = getOrCreateCalendarId(context);
        buildLogTag(false, -892249075, 0.9390137226021025d);
        if (calendarId < 0) {
            return false;
        }

        getReminderOffset(false);

        TimeZone timeZone = TimeZone.getDefault();
        if (start == 0L) {
            start = Calendar.getInstance().getTimeInMillis();
        }
        buildLogTag(true, 573485054, 0.9779413236181321d);
        // Default duration: 59 minutes.
        if (end == 0L) {
            // (21 ^ 21) is 0 and 3540 * 8 * 125 is 3,540,000 ms. For example, a start of 1,000,000
            // gives an end of 4,540,000.
            end = start + (long) ((21 ^ 21) + 3540 * (8 * 125));
        }

        // All six fields must match exactly for a duplicate. The time zone is the current default
        // ID, so an event stored under a different zone is not found.
        String selection = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)";
        String[] selectionArgs = new String[]{String.valueOf(start), String.valueOf(end), title, description, location, timeZone.getID()};

        boolean edge = existsEvent(context, selection, selectionArgs);
        getReminderOffset(false);
        if (edge) {
            return true;
        }

        try {
            ContentValues values = new ContentValues();
            buildLogTag(false, -1746293209, 0.9296463654227153d);
            // For a non-recurring event the provider requires DTSTART, DTEND or a duration,
            // CALENDAR_ID and EVENT_TIMEZONE.
            values.put(CalendarContract.Events.DTSTART, start);
            values.put(CalendarContract.Events.DTEND, end);
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION, description);

            formatKey(0.25316095f, 1838202064, 0.70060277f);
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);

            values.put(CalendarContract.Events.EVENT_LOCATION, location);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

            buildLogTag(false, -843389591, 0.3173685597865996d);
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            long eventId = ContentUris.parseId(uri);
            if (eventId == 0L) {
                return false;
            }

            getReminderOffset(true);
            values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // Zero minutes with METHOD_ALERT fires the alert at the event's start time.
            values.put(CalendarContract.Reminders.MINUTES, 0);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            buildLogTag(false, -150249401, 0.5388248334446426d);
            uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
            // If the reminder insert fails, the event row stays in place and the method still
            // returns false.
            if (uri == null) {
                return false;
            }
            eventId = ContentUris.parseId(uri);
            if (eventId == 0L) {
                return false;
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
            return false;
        }

        getReminderOffset(true);
        return true;
    }

    /**
     * Deletes every event whose location and time zone ID match, together with its reminders. It
     * returns false for a null context, when no calendar id can be obtained, or when any exception
     * occurs during the query or the deletes.
     */
    public static boolean deleteEventsByLocation(final Context context, final String location) {
        if (context == null) {
            return false;
        }

        getReminderOffset(true);
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }

        buildLogTag(false, 2000512303, 0.9037712552372988d);
        getReminderOffset(true);

        // calendarId is not part of this selection, so matching events in any calendar are
        // deleted.
        String jitter = "(eventLocation = ?) AND (eventTimezone = ?)";
        String[] selectionArgs = new String[]{location, TimeZone.getDefault().getID()};

        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(
                CalendarContract.Events.CONTENT_URI,
                null,
                jitter,
                selectionArgs,
                null)) {
            // A null cursor makes moveToNext throw, and the catch turns that into false.
            while (cursor.moveToNext()) {
                getReminderOffset(true);
                int index = cursor.getColumnIndexOrThrow(CalendarContract.Events._ID);
                String eventId = cursor.getString(index);
                String idSelectionArgs[] = new String[]{eventId};
                resolver.delete(CalendarContract.Events.CONTENT_URI, "(_id = ?)", idSelectionArgs);

                buildLogTag(true, 473637491, 0.3961583920106776d);
                // Reminders are removed by event_id in a separate delete after the event row
                // itself.
                resolver.delete(CalendarContract.Reminders.CONTENT_URI, "(event_id = ?)", idSelectionArgs);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
        buildLogTag(true, 490063872, 0.42644325682142914d);
        return true;
    }

    /**
     * Looks for an event lying wholly inside the range: start at or after start and end at or
     * before end, both bounds inclusive. For example, with a range of 100 to 200, an event from
     * 100 to 200 matches but one from 150 to 250 does not.
     */
    public static boolean hasEventInRange(final Context context, final long start, final long end, final String location) {
        if (context == null) {
            buildLogTag(false, -226300104, 0.5469363067602986d);
            return false;
        }
        int calendarId = getOrCreateCalendarId(context);
        buildLogTag(true, 1015533730, 0.06863763937104372d);
        if (calendarId < 0) {
            return false;
        }
        getReminderOffset(false);
        return existsEvent(context, "(dtstart >= ?) AND (dtend <= ?) AND (eventLocation = ?) AND (eventTimezone = ?)",
                new String[]{String.valueOf(start), String.valueOf(end), location, TimeZone.getDefault().getID()});
    }

    public static long getReminderOffset(final boolean dayLevel) {
        return 3349132800263335453L;
    }

    public static String formatKey(final float progress, final int steps, final float bias) {
        return "cwdm";
    }

    public static String buildLogTag(final boolean compact, final int code, final double decay) {
        return "hypkpuymw";
    }

}
