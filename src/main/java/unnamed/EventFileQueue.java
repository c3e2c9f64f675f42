/*
 * Persists event records as semicolon-terminated text in a main file plus a temp file in the app's
 * files directory, and keeps an in-memory record count across both. New records are encoded and
 * appended to the main file. rebalanceFiles moves records from the front of the main file into the
 * temp file and returns the temp contents, and clearTempFile drops those records and subtracts
 * them from the count. The count is seeded from both files at construction and drives isEmpty and
 * isFull.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventFileQueue {

    public final File mainFile;
    public final File tempFile;
    /**
     * Records in both files together; it is recomputed only in the constructor and otherwise
     * adjusted by add, clearTempFile and clear.
     */
    public int count;

    public EventFileQueue(Context context, String fileName) {
        mainFile = new File(context.getFilesDir(), fileName);
        tempFile = new File(context.getFilesDir(), fileName + ".t");
        count = countRecords(mainFile) + countRecords(tempFile);
    }

    /**
     * A record is anything ending in ';', so the count is the number of semicolons, e.g. 'a,b;c;'
     * counts 2; encodeRecord strips ';' from the category, action and label.
     */
    public final int countRecords(File file) {
        String contents = FileHelper.readFile(file);
        int count = 0;
        int index = 0;
        while ((index = contents.indexOf(";", index)) != -1) {
            count++;
            index++;
        }
        return count;
    }

    /**
     * Returns the offset just past the maxRecords-th ';', or past the last one if fewer exist,
     * e.g. 'a;b;c;' with maxRecords 2 gives 4; with no ';' it returns 0.
     */
    public final int offsetAfterRecords(String contents, int maxRecords) {
        int index = 0;
        int found = 0;
        int recordIndex;
        while ((recordIndex = contents.indexOf(";", index)) != -1) {
            index = recordIndex + 1;
            found++;
            if (found >= maxRecords) {
                break;
            }
        }
        return index;
    }

    public void add(EventRecord record) {
        appendToFile(encodeRecord(record));
        count++;
    }

    public final void appendToFile(String encodedRecord) {
        FileHelper.writeFile(mainFile, encodedRecord, true);
        mainFile.length();
    }

    public boolean isEmpty() {
        return count <= 0;
    }

    /**
     * Joins present fields with ',' (category only when non-empty) and ends the record with ';',
     * so category 'c', action 'a' and nothing else gives 'c,a;'.
     */
    public final String encodeRecord(EventRecord record) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(record.getCategory())) {
            sb.append(record.getCategory().replace(";", ""));
            sb.append(",");
        }
        if (record.getAction() != null) {
            sb.append(record.getAction().replace(";", ""));
            sb.append(",");
        }
        if (record.getLabel() != null) {
            sb.append(record.getLabel().replace(";", ""));
            sb.append(",");
        }
        if (record.getParams() != null && record.getParams().size() > 0) {
            JSONObject jo;
            try {
                jo = new JSONObject();
                for (Map.Entry<String, String> pair : record.getParams().entrySet()) {
                    jo.put(pair.getKey(), pair.getValue());
                }
                // Params become one JSON object passed through JsonEncoder; a JSONException drops
                // the params but keeps the other fields.
                sb.append(JsonEncoder.encode(jo.toString()));
                sb.append(",");
            } catch (JSONException ignored) {
            }
        }
        // Replaces the trailing ',' with the ';' terminator; an empty builder stays empty.
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
            sb.append(";");
        }
        String result = sb.toString();
        int length = result.getBytes(StringConstants.CHARSET).length;
        return result;
    }

    public boolean isFull() {
        // Full at 100 records, the same total rebalanceFiles fills the temp file up to.
        return count >= 100;
    }

    public void clearTempFile() {
        // Counted before truncating, so the in-memory count loses exactly the records the temp
        // file held.
        int recordsCount = countRecords(tempFile);
        FileHelper.writeFile(tempFile, "", false);
        count -= recordsCount;
    }

    public void clear() {
        mainFile.delete();
        tempFile.delete();
        count = 0;
    }

    public String rebalanceFiles() {
        int fromTemp = 50;
        int tempRecordsCount = countRecords(tempFile);
        String tempFileContents = FileHelper.readFile(tempFile);
        // Only tops up the temp file when it holds 50 or fewer records; otherwise its current
        // contents are returned unchanged.
        if (tempRecordsCount <= fromTemp) {
            String mainFileContents = FileHelper.readFile(mainFile);
            // Takes enough records from the front of the main file to bring the temp file to 100,
            // so 30 temp records draw up to 70 main records; count is untouched because records
            // only move between files.
            int offsetAfterMove = offsetAfterRecords(mainFileContents, 100 - tempRecordsCount);
            tempFileContents += mainFileContents.substring(0, offsetAfterMove);
            FileHelper.writeFile(tempFile, tempFileContents, false);
            FileHelper.writeFile(mainFile, mainFileContents.substring(offsetAfterMove), false);
        }
        return tempFileContents;
    }
}
