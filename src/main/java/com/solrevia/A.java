/*
 * Static helpers shared across the program: lock wrappers, null-tolerant string checks, collection
 * transforms driven by IFunction, comparators built from a field getter and SortOrder, websocket
 * send and close, SHA3 hashing, date formatting and UTC day arithmetic, memory figures and number
 * formatting. A holds no fields. Each formatter, calendar, Random and buffer is created anew per
 * call. The websocket helpers lock on the Session object itself, so sends and closes on one
 * session run one at a time. The calendar helpers build on getEmptyCalendar, so their results are
 * in UTC with time-of-day fields at zero.
 */
package com.solrevia;

import com.solrevia.data.msg.Msg;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Supplier;

import javax.websocket.Session;

import org.bouncycastle.jcajce.provider.digest.SHA3;
import org.bouncycastle.util.encoders.Hex;

public class A {

    /**
     * The read lock is acquired before the try, so the finally block only unlocks a lock this
     * thread holds. The supplier's value is returned, and any exception it throws propagates after
     * the unlock.
     */
    public static <T> T readLock(ReadWriteLock lock, Supplier<T> action) {
        lock.readLock().lock();
        try {
            return action.get();
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Same pattern as the supplier overload, for actions with no result.
     */
    public static void readLock(ReadWriteLock lock, Runnable action) {
        lock.readLock().lock();
        try {
            action.run();
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Write-lock counterpart of readLock: it excludes all readers and other writers while the
     * supplier runs, then releases in finally.
     */
    public static <T> T writeLock(ReadWriteLock lock, Supplier<T> action) {
        lock.writeLock().lock();
        try {
            return action.get();
        } finally {
            lock.writeLock().unlock();
        }
    }

    public static void writeLock(ReadWriteLock lock, Runnable action) {
        lock.writeLock().lock();
        try {
            action.run();
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Each call builds a new single-thread executor, so tasks given to different returned
     * executors are not ordered relative to each other.
     */
    public static Executor getExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    /**
     * True for null and for a zero-length string; a string of spaces is not empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.equals("");
    }

    /**
     * Null-tolerant equality: two nulls are equal, and one null is unequal to any string.
     */
    public static boolean equal(String s1, String s2) {
        if (s1 == null && s2 == null) return true;
        if (s1 == null || s2 == null) return false;
        return s1.equals(s2);
    }

    public static String toString(Object o) {
        return o == null ? null : o.toString();
    }

    /**
     * Each character is picked independently from the literal alphabet with a fresh Random; a len
     * of 0 or less yields an empty string.
     */
    public static String getRandomString(int len) {
        String alphabet = "abcdefjhijklmnopqrstuvwxyz0123456789";
        int n = alphabet.length();
        Random r = new Random();
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < len; i++) {
            str.append(alphabet.charAt(r.nextInt(n)));
        }
        return str.toString();
    }

    /**
     * The lambda is executed with run() on the calling thread, not on a new thread, so the caller
     * blocks until the send finishes. Locking on the session keeps concurrent sends and closes on
     * it from overlapping. isOpen is checked again inside the lock because another thread may have
     * closed the session in between. Send failures are dropped.
     */
    public static void sendMessage(Session session, Msg message) {
        Thread sendingThread = new Thread(() -> {
            synchronized (session) {
                try {
                    if (session.isOpen()) {
                        session.getBasicRemote().sendText(message.toJson());
                    }
                } catch (IOException ignored) {
                }
            }
        });
        if (session.isOpen())
            sendingThread.run();
    }

    /**
     * Closes under the same session lock as sendMessage, so a close waits for any send in
     * progress; run() executes on the calling thread and IOException is swallowed.
     */
    public static void closeSession(Session session) {
        Thread closingThread = new Thread(() -> {
            synchronized (session) {
                try {
                    if (session.isOpen()) {
                        session.close();
                    }
                } catch (IOException ignored) {
                }
            }
        });
        if (session.isOpen())
            closingThread.run();
    }

    /**
     * i is 1 for Asc and -1 for Desc, and every comparison result is multiplied by it. Nulls count
     * as smaller than any string, so they come first with Asc and last with Desc; e.g. with Asc,
     * comparing null to "a" returns -1.
     */
    public static <T> Comparator<T> orderByString(IFunction<T, String> field, SortOrder sortOrder) {
        int i = sortOrder == SortOrder.Asc ? 1 : -1;
        return (o1, o2) -> {
            String s1 = field.apply(o1), s2 = field.apply(o2);
            if (s1 == null && s2 == null) return 0;
            if (s1 == null) return -i;
            if (s2 == null) return i;
            return i * s1.compareTo(s2);
        };
    }

    /**
     * Same null and direction rules as orderByString, using Long.compareTo.
     */
    public static <T> Comparator<T> orderByLong(IFunction<T, Long> field, SortOrder sortOrder) {
        int i = sortOrder == SortOrder.Asc ? 1 : -1;
        return (o1, o2) -> {
            Long s1 = field.apply(o1), s2 = field.apply(o2);
            if (s1 == null && s2 == null) return 0;
            if (s1 == null) return -i;
            if (s2 == null) return i;
            return i * s1.compareTo(s2);
        };
    }

    /**
     * Same rules with Double.compareTo, which orders NaN above every other value and -0.0 below
     * 0.0.
     */
    public static <T> Comparator<T> orderByDouble(IFunction<T, Double> field, SortOrder sortOrder) {
        int i = sortOrder == SortOrder.Asc ? 1 : -1;
        return (o1, o2) -> {
            Double s1 = field.apply(o1), s2 = field.apply(o2);
            if (s1 == null && s2 == null) return 0;
            if (s1 == null) return -i;
            if (s2 == null) return i;
            return i * s1.compareTo(s2);
        };
    }

    /**
     * Unions all sets into a new HashSet; the inputs are not modified and duplicate elements
     * appear once.
     */
    @SafeVarargs
    public static <T> Set<T> merge(Set<T>... sets) {
        Set<T> ret = new HashSet<>();
        for (var set : sets) {
            ret.addAll(set);
        }
        return ret;
    }

    /**
     * Maps every element; elements that map to equal keys collapse to one entry.
     */
    public static <T, K> Set<K> toSet(Collection<T> list, IFunction<T, K> transformFunc) {
        Set<K> ret = new HashSet<>();
        for (T element : list) {
            ret.add(transformFunc.apply(element));
        }
        return ret;
    }

    /**
     * Filters first, then maps only the kept elements.
     */
    public static <T, K> Set<K> toSet(Collection<T> list, IFunction<T, Boolean> isInFilterFunc, IFunction<T, K> transformFunc) {
        return toSet(filter(list, isInFilterFunc), transformFunc);
    }

    /**
     * Keeps input iteration order and duplicates, with one output element per input.
     */
    public static <T, K> List<K> toList(Collection<T> list, IFunction<T, K> transformFunc) {
        List<K> ret = new ArrayList<>();
        for (T element : list) {
            ret.add(transformFunc.apply(element));
        }
        return ret;
    }

    /**
     * Returns a new list of kept elements in iteration order. The predicate must return non-null,
     * since a null Boolean fails on unboxing with NullPointerException.
     */
    public static <T> List<T> filter(Collection<T> list, IFunction<T, Boolean> isInFilterFunc) {
        List<T> ret = new ArrayList<>();
        for (T element : list) {
            if (isInFilterFunc.apply(element)) {
                ret.add(element);
            }
        }
        return ret;
    }

    /**
     * Maps first and tests the mapped value, so the predicate sees K, not T.
     */
    public static <T, K> List<K> filter(Collection<T> list, IFunction<T, K> transformFunc, IFunction<K, Boolean> isInFilterFunc) {
        List<K> ret = new ArrayList<>();
        for (T element : list) {
            K newElement = transformFunc.apply(element);
            if (isInFilterFunc.apply(newElement)) {
                ret.add(newElement);
            }
        }
        return ret;
    }

    /**
     * Copies into an ArrayList to read the first element in the collection's iteration order; null
     * or empty input returns null.
     */
    public static <T> T getFirst(Collection<T> list) {
        if (list != null && list.size() > 0) {
            return new ArrayList<>(list).get(0);
        }
        return null;
    }

    /**
     * Returns the first element passing the predicate, or null if none passes. Unlike the
     * one-argument overload, the collection must be non-null.
     */
    public static <T> T getFirst(Collection<T> list, IFunction<T, Boolean> isInFilterFunc) {
        for (T element : list) {
            if (isInFilterFunc.apply(element)) {
                return element;
            }
        }
        return null;
    }

    /**
     * Removes through the ListIterator, so the list can be edited during iteration without
     * ConcurrentModificationException; the list must support remove.
     */
    public static <T> void deleteFromList(List<T> list, IFunction<T, Boolean> isInFilterFunc) {
        for (ListIterator<T> iter = list.listIterator(); iter.hasNext(); ) {
            T item = iter.next();
            if (isInFilterFunc.apply(item)) {
                iter.remove();
            }
        }
    }

    /**
     * SHA3-256 over the UTF-8 bytes, giving 32 bytes rendered as 64 lowercase hex characters.
     */
    public static String getHashSha3(String message) {
        SHA3.DigestSHA3 digestSHA3 = new SHA3.Digest256();
        byte[] digest = digestSHA3.digest(message.getBytes(StandardCharsets.UTF_8));
        return Hex.toHexString(digest);
    }

    /**
     * Formats as day.month.four-digit-year in the zone chosen by getCurrentTimezone; a new
     * SimpleDateFormat per call avoids sharing that non-thread-safe class.
     */
    public static String dateToStringCurrentTZ(long timeMillis) {
        Date date = new Date(timeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(getCurrentTimezone()));
        return simpleDateFormat.format(date);
    }

    // Returns the first zone id whose raw offset matches the local zone offset
    public static String getCurrentTimezone() {
        // ZONE_OFFSET excludes daylight saving, so it is compared with raw offsets rather than
        // current ones; if no id matches, null is returned.
        final long milliDiff = Calendar.getInstance().get(Calendar.ZONE_OFFSET);
        final String[] ids = TimeZone.getAvailableIDs();
        String name = null;
        for (final String id : ids) {
            final TimeZone tz = TimeZone.getTimeZone(id);
            if (tz.getRawOffset() == milliDiff) {
                name = id;
                break;
            }
        }
        return name;
    }

    /**
     * Formats with a two-digit year and 24-hour clock in a fixed zone, independent of the default
     * zone.
     */
    public static String timeToString(long time) {
        Date now = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yy HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        return simpleDateFormat.format(now);
    }

    /**
     * Same format and zone as timeToString, applied to the current time.
     */
    public static String timeNow() {
        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yy HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        return simpleDateFormat.format(now);
    }

    /**
     * clear() resets every field, so a later set(year, month, day) leaves hour, minute, second and
     * millisecond at zero; the zone is UTC, not the default.
     */
    public static Calendar getEmptyCalendar() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        return cal;
    }

    /**
     * month is zero-based as in Calendar, and the result is midnight UTC of that day.
     */
    public static Calendar makeUTCDate(int year, int month, int day) {
        Calendar utcDate = getEmptyCalendar();
        utcDate.set(year, month, day);
        return utcDate;
    }

    /**
     * Truncates a timestamp to midnight UTC of its day; e.g. 90,000,000 ms (one day plus one hour)
     * yields 86,400,000, the start of that UTC day.
     */
    public static long makeUTCDate(long timestamp) {
        Calendar time = getEmptyCalendar();
        time.setTimeInMillis(timestamp);

        Calendar utcDate = makeUTCDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        return utcDate.getTimeInMillis();
    }

    /**
     * Months are added before days. Calendar.add clamps the day-of-month to the new month's
     * length, so reversing the order can change the result.
     */
    public static long utcDateAdd(long utcDate, int monthsToAdd, int daysToAdd) {
        Calendar cal = getEmptyCalendar();
        cal.setTimeInMillis(utcDate);
        cal.add(Calendar.MONTH, monthsToAdd);
        cal.add(Calendar.DATE, daysToAdd);

        return cal.getTimeInMillis();
    }

    /**
     * Heap the JVM can still hand out, in MiB: room left to grow (max minus total) plus free space
     * already held. E.g. max 4096, total 1024 and free 256 give 3328. Integer division drops
     * partial MiB.
     */
    public static long getFreeMem() {
        Runtime runtime = Runtime.getRuntime();
        return (runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory()) / 1024 / 1024;
    }

    public static long getMaxMem() {
        Runtime runtime = Runtime.getRuntime();
        return (runtime.maxMemory()) / 1024 / 1024;
    }

    /**
     * Eight bytes in big-endian order, ByteBuffer's default.
     */
    public static byte[] longToBytes(long x) {
        ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES);
        buffer.putLong(x);
        return buffer.array();
    }

    /**
     * Inverse of longToBytes. The array must hold exactly eight bytes: more throw
     * BufferOverflowException on put, and fewer make getLong throw BufferUnderflowException.
     */
    public static long bytesToLong(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES);
        buffer.put(bytes);
        buffer.flip();
        return buffer.getLong();
    }

    /**
     * Uses a comma decimal separator and a space grouping separator on top of the default locale's
     * symbols. No fractional digits are kept, so values are rounded to whole numbers with
     * DecimalFormat's default HALF_EVEN mode.
     */
    private static NumberFormat getNumberFormat() {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormatSymbols unusualSymbols = DecimalFormatSymbols.getInstance();
        unusualSymbols.setDecimalSeparator(',');
        unusualSymbols.setGroupingSeparator(' ');
        decimalFormat.setDecimalFormatSymbols(unusualSymbols);
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        decimalFormat.setMaximumFractionDigits(0);
        decimalFormat.setMinimumFractionDigits(0);
        return decimalFormat;
    }

    /**
     * -0.0 == 0.0 holds, so both zeros become positive zero before formatting. With three-digit
     * grouping, 1234567.6 gives "1 234 568", and 2.5 gives "2" under half-even rounding.
     */
    public static String doubleToString(double value) {
        // Cheat to remove "Negative Zero"
        double fixedValue = value == -0.0d ? 0.0d : value;

        NumberFormat numberFormat = getNumberFormat();
        numberFormat.setGroupingUsed(true);
        String result =  numberFormat.format(fixedValue);
        return result;
    }
}
