/*
 * Converts record lists into KeyValueEntry lists and passes them to the TileStore singleton, and
 * forwards short lookups by packed key. Every static method is synchronized on the class, so calls
 * through these helpers reach the store one at a time. TileEntry derives its long key by packing
 * tileX and tileY with combineInts and uses zoom as its value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TileKeyUtils {

    // Packs key1 into the high 32 bits and key2 into the low 32 bits.
    public static long combineInts(int key1, int key2) {
        // Masking is needed because casting a negative int to long sign-extends; without it key2's
        // sign bits would fill the high half. combineInts(1, -1) gives 0x00000001FFFFFFFF.
        return ((long) key2 & 0xffffffffL) |
                (((long) key1 & 0xffffffffL) << 32);
    }

    public static synchronized void saveRecords(List<LongIntRecord> list) {
        // A null or empty list returns without calling the store.
        if (list != null && !list.isEmpty()) {
            List<LongIntEntry> entries = new ArrayList<>(list.size());
            for (LongIntRecord record : list) {
                entries.add(new LongIntEntry(record.key, record.value));
            }
            // Records keep their original order, one entry per record.
            TileStore.getInstance().saveRecords(entries);
        }
    }

    public static synchronized void saveEntries(List<TileRecord> list) {
        if (list != null && !list.isEmpty()) {
            List<TileEntry> entries = new ArrayList<>(list.size());

            for (TileRecord record : list) {

                // Four record types contribute their tileX, tileY and zoom; any other TileRecord
                // is dropped, so the store can receive fewer entries than records, even none.
                if (record instanceof PointRecord) {
                    PointRecord pointRecord = (PointRecord) record;
                    entries.add(new TileEntry(pointRecord.tileX, pointRecord.tileY, pointRecord.zoom));
                } else if (record instanceof RegionRecord) {
                    RegionRecord regionRecord = (RegionRecord) record;
                    entries.add(new TileEntry(regionRecord.tileX, regionRecord.tileY, regionRecord.zoom));
                } else if (record instanceof PathRecord) {
                    PathRecord pathRecord = (PathRecord) record;
                    entries.add(new TileEntry(pathRecord.tileX, pathRecord.tileY, pathRecord.zoom));
                } else if (record instanceof AreaRecord) {
                    AreaRecord areaRecord = (AreaRecord) record;
                    entries.add(new TileEntry(areaRecord.tileX, areaRecord.tileY, areaRecord.zoom));
                }

            }
            TileStore.getInstance().saveEntries(entries);
        }


    }

    /**
     * Passes the packed key to the store unchanged, under the class lock.
     */
    public static synchronized short fetchShort(long key) {
        return TileStore.getInstance().fetchShort(key);
    }

    public static synchronized short lookupShort(long key) {
        return TileStore.getInstance().lookupShort(key);
    }

    public static final class TileEntry implements KeyValueEntry {

        public int tileX;
        public int tileY;
        public int zoom;

        public TileEntry(int tileX, int tileY, int zoom) {
            this.tileX = tileX;
            this.tileY = tileY;
            this.zoom = zoom;
        }

        @Override
        public final long getKey() {
            // The key is derived, not stored: tileX in the high 32 bits, tileY in the low, so
            // changing either field changes the key.
            return combineInts(tileX, tileY);
        }

        @Override
        public final int getValue() {
            return zoom;
        }
    }

    public static final class LongIntEntry implements KeyValueEntry {
        public long key;
        public int value;

        public LongIntEntry(long key, int value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final long getKey() {
            return key;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }
}
