/*
 * Builds one self-contained HTML report page, styled for A4 printing, from a list of Barton
 * entries and a user name. generateHtml turns each entry into a table row through
 * generateTableRow, which formats the event date with formatDateForTable and passes the text
 * fields through escapeHtml. It then wraps the rows in the table template, or uses an empty-state
 * block when there is nothing to list. Finally it appends the page piece by piece around the CSS
 * from getCssStyles, the summary values and that table content. No state is kept between calls;
 * apart from the arguments, the only input is the current clock time.
 */
package com.ixletro.calendar2015.barton.utils;

import com.ixletro.calendar2015.barton.models.BartonEntry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static constants and static methods, so callers use it without an instance. Each
 * method that formats dates builds its own SimpleDateFormat inside the call, so concurrent calls
 * never share one of those non-thread-safe formatter objects.
 */
public class BartonHtmlGenerator {
    
    private static final String HTML_TEMPLATE = "<!DOCTYPE html>" +
        "<html lang=\"en\">" +
        "<head>" +
        "    <meta charset=\"UTF-8\">" +
        "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
        "    <title>Barton Entries Report</title>" +
        "    <style>" +
        "        @page {" +
        "            margin: 0.5in;" +
        "            size: A4;" +
        "        }" +
        "        body {" +
        "            font-family: 'Segoe UI', Tahoma, Geneva, Verdana, sans-serif;" +
        "            margin: 0;" +
        "            padding: 0;" +
        "            background-color: white;" +
        "            color: #333;" +
        "            line-height: 1.4;" +
        "        }" +
        "        .header {" +
        "            text-align: center;" +
        "            padding: 20px 0 30px 0;" +
        "            border-bottom: 3px solid #1976d2;" +
        "            margin-bottom: 30px;" +
        "        }" +
        "        .logo {" +
        "            width: 80px;" +
        "            height: 80px;" +
        "            margin: 0 auto 15px auto;" +
        "            background: linear-gradient(135deg, #1976d2, #1565c0);" +
        "            border-radius: 50%;" +
        "            display: flex;" +
        "            align-items: center;" +
        "            justify-content: center;" +
        "            color: white;" +
        "            font-size: 24px;" +
        "            font-weight: bold;" +
        "        }" +
        "        .app-title {" +
        "            font-size: 24px;" +
        "            font-weight: bold;" +
        "            color: #1976d2;" +
        "            margin: 0;" +
        "        }" +
        "        .app-subtitle {" +
        "            font-size: 16px;" +
        "            color: #666;" +
        "            margin: 5px 0 0 0;" +
        "        }" +
        "        .summary {" +
        "            background-color: #f8f9fa;" +
        "            border: 1px solid #e9ecef;" +
        "            border-radius: 8px;" +
        "            padding: 20px;" +
        "            margin-bottom: 30px;" +
        "        }" +
        "        .summary h3 {" +
        "            margin: 0 0 15px 0;" +
        "            color: #1976d2;" +
        "            font-size: 18px;" +
        "            font-weight: bold;" +
        "        }" +
        "        .summary-grid {" +
        "            display: grid;" +
        "            grid-template-columns: 1fr 1fr 1fr;" +
        "            gap: 15px;" +
        "        }" +
        "        .summary-item {" +
        "            text-align: center;" +
        "        }" +
        "        .summary-label {" +
        "            font-size: 12px;" +
        "            color: #666;" +
        "            text-transform: uppercase;" +
        "            font-weight: bold;" +
        "            margin-bottom: 5px;" +
        "        }" +
        "        .summary-value {" +
        "            font-size: 16px;" +
        "            color: #333;" +
        "            font-weight: bold;" +
        "        }" +
        "        .table-container {" +
        "            overflow-x: auto;" +
        "            margin-bottom: 30px;" +
        "        }" +
        "        .barton-table {" +
        "            width: 100%;" +
        "            border-collapse: collapse;" +
        "            font-size: 14px;" +
        "            background-color: white;" +
        "            box-shadow: 0 2px 4px rgba(0,0,0,0.1);" +
        "        }" +
        "        .barton-table th {" +
        "            background-color: #1976d2;" +
        "            color: white;" +
        "            padding: 12px 8px;" +
        "            text-align: left;" +
        "            font-weight: bold;" +
        "            font-size: 14px;" +
        "            border: 1px solid #1565c0;" +
        "        }" +
        "        .barton-table td {" +
        "            padding: 10px 8px;" +
        "            border: 1px solid #e0e0e0;" +
        "            vertical-align: top;" +
        "            font-size: 13px;" +
        "        }" +
        "        .barton-table tr:nth-child(even) {" +
        "            background-color: #f8f9fa;" +
        "        }" +
        "        .barton-table tr:hover {" +
        "            background-color: #e3f2fd;" +
        "        }" +
        "        .col-sno { width: 5%; text-align: center; }" +
        "        .col-date { width: 15%; }" +
        "        .col-title { width: 25%; }" +
        "        .col-address { width: 30%; }" +
        "        .col-remarks { width: 25%; }" +
        "        .footer {" +
        "            margin-top: 40px;" +
        "            padding: 20px 0;" +
        "            border-top: 2px solid #1976d2;" +
        "            text-align: center;" +
        "            background-color: #f8f9fa;" +
        "        }" +
        "        .footer-title {" +
        "            font-size: 18px;" +
        "            font-weight: bold;" +
        "            color: #1976d2;" +
        "            margin-bottom: 10px;" +
        "        }" +
        "        .footer-subtitle {" +
        "            font-size: 14px;" +
        "            color: #666;" +
        "            margin-bottom: 15px;" +
        "        }" +
        "        .footer-features {" +
        "            display: grid;" +
        "            grid-template-columns: 1fr 1fr 1fr;" +
        "            gap: 20px;" +
        "            margin: 20px 0;" +
        "        }" +
        "        .feature-item {" +
        "            text-align: center;" +
        "        }" +
        "        .feature-icon {" +
        "            font-size: 24px;" +
        "            margin-bottom: 8px;" +
        "        }" +
        "        .feature-text {" +
        "            font-size: 12px;" +
        "            color: #666;" +
        "        }" +
        "        .footer-cta {" +
        "            background: linear-gradient(135deg, #1976d2, #1565c0);" +
        "            color: white;" +
        "            padding: 15px;" +
        "            border-radius: 8px;" +
        "            margin-top: 20px;" +
        "        }" +
        "        .footer-cta-text {" +
        "            font-size: 16px;" +
        "            font-weight: bold;" +
        "            margin: 0;" +
        "        }" +
        "        .empty-state {" +
        "            text-align: center;" +
        "            padding: 60px 20px;" +
        "            color: #666;" +
        "        }" +
        "        .empty-state h3 {" +
        "            color: #1976d2;" +
        "            margin-bottom: 10px;" +
        "            font-size: 20px;" +
        "        }" +
        "        @media print {" +
        "            body { background-color: white; }" +
        "            .barton-table tr:hover { background-color: transparent; }" +
        "        }" +
        "    </style>" +
        "</head>" +
        "<body>" +
        "    <div class=\"header\">" +
        "        <div class=\"logo\">MC</div>" +
        "        <h1 class=\"app-title\">Manipuri Calendar App</h1>" +
        "        <p class=\"app-subtitle\">Barton Entries Report</p>" +
        "    </div>" +
        "    <div class=\"summary\">" +
        "        <h3>Report Summary</h3>" +
        "        <div class=\"summary-grid\">" +
        "            <div class=\"summary-item\">" +
        "                <div class=\"summary-label\">Generated</div>" +
        "                <div class=\"summary-value\">%s</div>" +
        "            </div>" +
        "            <div class=\"summary-item\">" +
        "                <div class=\"summary-label\">Total Entries</div>" +
        "                <div class=\"summary-value\">%d</div>" +
        "            </div>" +
        "            <div class=\"summary-item\">" +
        "                <div class=\"summary-label\">User</div>" +
        "                <div class=\"summary-value\">%s</div>" +
        "            </div>" +
        "        </div>" +
        "    </div>" +
        "    <div class=\"table-container\">" +
        "        %s" +
        "    </div>" +
        "    <div class=\"footer\">" +
        "        <div class=\"footer-title\">Generated using Manipuri Calendar App</div>" +
        "        <div class=\"footer-subtitle\">Your trusted companion for managing Barton entries and community events</div>" +
        "        <div class=\"footer-features\">" +
        "            <div class=\"feature-item\">" +
        "                <div class=\"feature-icon\">\ud83d\udcc5</div>" +
        "                <div class=\"feature-text\">Calendar Management</div>" +
        "            </div>" +
        "            <div class=\"feature-item\">" +
        "                <div class=\"feature-icon\">\ud83d\udc65</div>" +
        "                <div class=\"feature-text\">Community Events</div>" +
        "            </div>" +
        "            <div class=\"feature-item\">" +
        "                <div class=\"feature-icon\">\ud83d\udcf1</div>" +
        "                <div class=\"feature-text\">Mobile Access</div>" +
        "            </div>" +
        "        </div>" +
        "        <div class=\"footer-cta\">" +
        "            <p class=\"footer-cta-text\">Download today to access your Barton list and more!</p>" +
        "        </div>" +
        "        <p style=\"font-size: 12px; color: #999; margin-top: 15px;\">Generated on %s \u2022 Manipuri Calendar App</p>" +
        "    </div>" +
        "</body>" +
        "</html>";

    /**
     * Table shell whose single %s receives the joined row markup. Because the rows are passed as a
     * format argument rather than as part of the pattern, a '%' inside an entry's text is copied
     * literally and is not read as a specifier. The five header columns use the col- classes,
     * whose widths add up to the full row: 5 + 15 + 25 + 30 + 25 = 100 percent.
     */
    private static final String TABLE_TEMPLATE = "<table class=\"barton-table\">" +
        "    <thead>" +
        "        <tr>" +
        "            <th class=\"col-sno\">Sl No.</th>" +
        "            <th class=\"col-date\">Date</th>" +
        "            <th class=\"col-title\">Title</th>" +
        "            <th class=\"col-address\">Address</th>" +
        "            <th class=\"col-remarks\">Remarks</th>" +
        "        </tr>" +
        "    </thead>" +
        "    <tbody>" +
        "        %s" +
        "    </tbody>" +
        "</table>";

    /**
     * One %d followed by four %s slots, in the order serial number, date, title, address, remarks.
     * generateTableRow must pass its arguments in exactly this order, and the first one must be an
     * integer, or String.format throws IllegalFormatConversionException.
     */
    private static final String ROW_TEMPLATE = "<tr>" +
        "    <td class=\"col-sno\">%d</td>" +
        "    <td class=\"col-date\">%s</td>" +
        "    <td class=\"col-title\">%s</td>" +
        "    <td class=\"col-address\">%s</td>" +
        "    <td class=\"col-remarks\">%s</td>" +
        "</tr>";

    /**
     * Replaces the whole table, header row included, when the list is null or empty, so an empty
     * report shows a message instead of a table with no rows.
     */
    private static final String EMPTY_STATE_TEMPLATE = "<div class=\"empty-state\">" +
        "    <h3>No Barton Entries Found</h3>" +
        "    <p>There are no Barton entries to export at this time.</p>" +
        "</div>";

    /**
     * Returns the complete page as one string. bartonList may be null or contain null elements,
     * and userName may be null; each case has a fallback, as noted on the steps below.
     */
    public static String generateHtml(List<BartonEntry> bartonList, String userName) {
        // Read once and reused for the summary block and the footer, so both show the same minute
        // even if building the page crosses a minute boundary.
        String currentDate = getCurrentDateTime();
        String tableContent;
        
        // A null list and an empty list get the same empty-state block.
        if (bartonList == null || bartonList.isEmpty()) {
            tableContent = EMPTY_STATE_TEMPLATE;
        } else {
            StringBuilder rowsBuilder = new StringBuilder();
            // Serial numbers come from the list index plus one, so the first row shows 1. A null
            // element emits no row but still uses up its number: with elements at index 0, 1 and 2
            // where index 1 is null, the table shows rows numbered 1 and 3.
            for (int i = 0; i < bartonList.size(); i++) {
                BartonEntry entry = bartonList.get(i);
                String row = generateTableRow(entry, i + 1);
                rowsBuilder.append(row);
            }
            // The rows are already escaped, so only the table shell is formatted here.
            tableContent = String.format(TABLE_TEMPLATE, rowsBuilder.toString());
        }

        // The page is assembled by appending, since the CSS contains literal '%' signs
        StringBuilder html = new StringBuilder("<!DOCTYPE html>" +
            "<html lang=\"en\">" +
            "<head>" +
            "    <meta charset=\"UTF-8\">" +
            "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
            "    <title>Barton Entries Report</title>" +
            "    <style>");
        // The style rules go between the <style> tags opened just above.
        html.append(getCssStyles());
        html.append("    </style>" +
            "</head>" +
            "<body>" +
            "    <div class=\"header\">" +
            "        <div class=\"logo\">MC</div>" +
            "        <h1 class=\"app-title\">Manipuri Calendar App</h1>" +
            "        <p class=\"app-subtitle\">Barton Entries Report</p>" +
            "    </div>" +
            "    <div class=\"summary\">" +
            "        <h3>Report Summary</h3>" +
            "        <div class=\"summary-grid\">" +
            "            <div class=\"summary-item\">" +
            "                <div class=\"summary-label\">Generated</div>" +
            "                <div class=\"summary-value\">");
        // The timestamp comes from a fixed pattern, so it is appended without escaping.
        html.append(currentDate);
        html.append("</div>" +
            "            </div>" +
            "            <div class=\"summary-item\">" +
            "                <div class=\"summary-label\">Total Entries</div>" +
            "                <div class=\"summary-value\">");
        // The count is the list size, including any null elements that produced no row. For
        // example, a list of three with one null shows Total Entries 3 above a two-row table. A
        // null list shows 0.
        html.append(bartonList == null ? 0 : bartonList.size());
        html.append("</div>" +
            "            </div>" +
            "            <div class=\"summary-item\">" +
            "                <div class=\"summary-label\">User</div>" +
            "                <div class=\"summary-value\">");
        // The user name is caller-supplied text placed into markup, so it is escaped, for example
        // "A&B" becomes "A&amp;B". The placeholder applies only to null; an empty name gives an
        // empty value cell.
        html.append(escapeHtml(userName != null ? userName : "Unknown User"));
        html.append("</div>" +
            "            </div>" +
            "        </div>" +
            "    </div>" +
            "    <div class=\"table-container\">");
        // Either the filled table or the empty-state block, chosen above.
        html.append(tableContent);
        html.append("    </div>" +
            "    <div class=\"footer\">" +
            "        <div class=\"footer-title\">Generated using Manipuri Calendar App</div>" +
            "        <div class=\"footer-subtitle\">Your trusted companion for managing Barton entries and community events</div>" +
            "        <div class=\"footer-features\">" +
            "            <div class=\"feature-item\">" +
            "                <div class=\"feature-icon\">\ud83d\udcc5</div>" +
            "                <div class=\"feature-text\">Calendar Management</div>" +
            "            </div>" +
            "            <div class=\"feature-item\">" +
            "                <div class=\"feature-icon\">\ud83d\udc65</div>" +
            "                <div class=\"feature-text\">Community Events</div>" +
            "            </div>" +
            "            <div class=\"feature-item\">" +
            "                <div class=\"feature-icon\">\ud83d\udcf1</div>" +
            "                <div class=\"feature-text\">Mobile Access</div>" +
            "            </div>" +
            "        </div>" +
            "        <div class=\"footer-cta\">" +
            "            <p class=\"footer-cta-text\">Download today to access your Barton list and more!</p>" +
            "        </div>" +
            "        <p style=\"font-size: 12px; color: #999; margin-top: 15px;\">Generated on ");
        // The same timestamp as in the summary, computed once at the start of the method.
        html.append(currentDate);
        html.append(" \u2022 Manipuri Calendar App</p>" +
            "    </div>" +
            "</body>" +
            "</html>");
        return html.toString();
    }

    /**
     * Builds one <tr> for an entry. A null entry returns an empty string, so the caller's loop
     * appends nothing for it. Each null text field is replaced by a placeholder before escaping;
     * an empty but non-null field stays empty and gives a blank cell.
     */
    private static String generateTableRow(BartonEntry entry, int serialNumber) {
        if (entry == null) return "";
        
        String title = escapeHtml(entry.getTitle() != null ? entry.getTitle() : "Untitled");
        // The date is not passed through escapeHtml. Its text comes either from the fixed date
        // pattern or from one of the fixed fallback messages.
        String date = formatDateForTable(entry.getEventDate());
        String address = escapeHtml(entry.getEventAddress() != null ? entry.getEventAddress() : "Not specified");
        String remarks = escapeHtml(entry.getRemarks() != null ? entry.getRemarks() : "No remarks");

        // Argument order must match ROW_TEMPLATE's slots: date before title, even though the
        // entry's getters are read in the other order above.
        return String.format(ROW_TEMPLATE,
            serialNumber,
            date,
            title,
            address,
            remarks
        );
    }

    /**
     * Formats with pattern dd-MMM-yyyy in English, giving a two-digit day, a three-letter month
     * and a four-digit year. For example, the seventh of September gives "07-Sep-" followed by the
     * year. Locale.ENGLISH keeps month names in English whatever the device locale is. A null date
     * gives "Not specified", and any exception while formatting gives "Invalid date" instead of
     * failing the whole report.
     */
    private static String formatDateForTable(Date date) {
        if (date == null) return "Not specified";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            return sdf.format(date);
        } catch (Exception e) {
            return "Invalid date";
        }
    }

    private static String formatDate(Date date) {
        if (date == null) return "Not specified";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
            return sdf.format(date);
        } catch (Exception e) {
            return "Invalid date";
        }
    }

    private static String formatTime(String time) {
        if (time == null || time.trim().isEmpty()) return "Not specified";
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
            Date timeDate = inputFormat.parse(time.trim());
            return outputFormat.format(timeDate);
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * Escapes the five characters that have markup meaning; a null input gives an empty string.
     * Escaping both quote kinds lets the result go into attribute values as well as element
     * content. For example, Tom & "Jerry" becomes Tom &amp; &quot;Jerry&quot;.
     */
    private static String escapeHtml(String text) {
        if (text == null) return "";
        // '&' must be replaced first. Otherwise the '&' in the entities added by the later
        // replacements would be escaped again, for example "<" would end up as "&amp;lt;".
        return text.replace("&", "&amp;")
                  .replace("<", "&lt;")
                  .replace(">", "&gt;")
                  .replace("\"", "&quot;")
                  .replace("'", "&#39;");
    }

    /**
     * The quoted 'at' is copied literally, and h:mm a gives a 12-hour clock with an English AM/PM
     * marker. For example, 14:05 on some day prints as that day's date, then "at 2:05 PM".
     * SimpleDateFormat uses the default time zone, so the printed time is the device's local time.
     */
    private static String getCurrentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy 'at' h:mm a", Locale.ENGLISH);
        return sdf.format(new Date());
    }

    private static String getCssStyles() {
        return "@page {margin: 0.5in;size: A4;}" +
               "body {font-family: 'Segoe UI', Tahoma, Geneva, Verdana, sans-serif;margin: 0;padding: 0;background-color: white;color: #333;line-height: 1.4;}" +
               ".header {text-align: center;padding: 20px 0 30px 0;border-bottom: 3px solid #1976d2;margin-bottom: 30px;}" +
               ".logo {width: 80px;height: 80px;margin: 0 auto 15px auto;background: linear-gradient(135deg, #1976d2, #1565c0);border-radius: 50%;display: flex;align-items: center;justify-content: center;color: white;font-size: 24px;font-weight: bold;}" +
               ".app-title {font-size: 24px;font-weight: bold;color: #1976d2;margin: 0;}" +
               ".app-subtitle {font-size: 16px;color: #666;margin: 5px 0 0 0;}" +
               ".summary {background-color: #f8f9fa;border: 1px solid #e9ecef;border-radius: 8px;padding: 20px;margin-bottom: 30px;}" +
               ".summary h3 {margin: 0 0 15px 0;color: #1976d2;font-size: 18px;font-weight: bold;}" +
               ".summary-grid {display: grid;grid-template-columns: 1fr 1fr 1fr;gap: 15px;}" +
               ".summary-item {text-align: center;}" +
               ".summary-label {font-size: 12px;color: #666;text-transform: uppercase;font-weight: bold;margin-bottom: 5px;}" +
               ".summary-value {font-size: 16px;color: #333;font-weight: bold;}" +
               ".table-container {overflow-x: auto;margin-bottom: 30px;}" +
               ".barton-table {width: 100%;border-collapse: collapse;font-size: 14px;background-color: white;box-shadow: 0 2px 4px rgba(0,0,0,0.1);}" +
               ".barton-table th {background-color: #1976d2;color: white;padding: 12px 8px;text-align: left;font-weight: bold;font-size: 14px;border: 1px solid #1565c0;}" +
               ".barton-table td {padding: 10px 8px;border: 1px solid #e0e0e0;vertical-align: top;font-size: 13px;}" +
               ".barton-table tr:nth-child(even) {background-color: #f8f9fa;}" +
               ".barton-table tr:hover {background-color: #e3f2fd;}" +
               ".col-sno { width: 5%; text-align: center; }" +
               ".col-date { width: 15%; }" +
               ".col-title { width: 25%; }" +
               ".col-address { width: 30%; }" +
               ".col-remarks { width: 25%; }" +
               ".footer {margin-top: 40px;padding: 20px 0;border-top: 2px solid #1976d2;text-align: center;background-color: #f8f9fa;}" +
               ".footer-title {font-size: 18px;font-weight: bold;color: #1976d2;margin-bottom: 10px;}" +
               ".footer-subtitle {font-size: 14px;color: #666;margin-bottom: 15px;}" +
               ".footer-features {display: grid;grid-template-columns: 1fr 1fr 1fr;gap: 20px;margin: 20px 0;}" +
               ".feature-item {text-align: center;}" +
               ".feature-icon {font-size: 24px;margin-bottom: 8px;}" +
               ".feature-text {font-size: 12px;color: #666;}" +
               ".footer-cta {background: linear-gradient(135deg, #1976d2, #1565c0);color: white;padding: 15px;border-radius: 8px;margin-top: 20px;}" +
               ".footer-cta-text {font-size: 16px;font-weight: bold;margin: 0;}" +
               ".empty-state {text-align: center;padding: 60px 20px;color: #666;}" +
               ".empty-state h3 {color: #1976d2;margin-bottom: 10px;font-size: 20px;}" +
               "@media print {body { background-color: white; }.barton-table tr:hover { background-color: transparent; }}";
    }
}
