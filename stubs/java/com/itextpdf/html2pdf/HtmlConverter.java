// Stand-in for iText's HtmlConverter (iText is AGPL, not used): writes the HTML's text and table rows (cells joined by " | ")
// as plain PDF pages through the served Apache PDFBox.
package com.itextpdf.html2pdf;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlConverter {
    private static final float MARGIN = 50f;
    private static final float FONT_SIZE = 10f;
    private static final float LEADING = 14f;
    /**
     * Besides numeric references, only these six named entities are decoded; any other, such as
     * &copy;, stays as literal text, whereas iText's HTML parser decodes it.
     */
    private static final Pattern ENTITY = Pattern.compile("&(#x?[0-9a-fA-F]+|amp|lt|gt|quot|apos|nbsp);");

    private HtmlConverter() {
    }

    /**
     * Unlike iText, no layout, CSS, images or fonts from the HTML are applied: each block comes
     * out as plain 10-point Helvetica lines, wrapped to the A4 width inside 50-point margins.
     */
    public static void convertToPdf(String html, OutputStream pdfStream) throws IOException {
        PDFont font = PDType1Font.HELVETICA;
        float width = PDRectangle.A4.getWidth() - 2 * MARGIN;
        List<String> lines = new ArrayList<>();
        for (String line : textLines(html)) {
            wrap(encodable(font, line), font, width, lines);
        }
        try (PDDocument document = new PDDocument()) {
            int perPage = (int) ((PDRectangle.A4.getHeight() - 2 * MARGIN) / LEADING);
            for (int first = 0; first < lines.size() || first == 0; first += perPage) {
                PDPage page = new PDPage(PDRectangle.A4);
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(font, FONT_SIZE);
                    content.setLeading(LEADING);
                    content.newLineAtOffset(MARGIN, PDRectangle.A4.getHeight() - MARGIN);
                    for (int i = first; i < Math.min(lines.size(), first + perPage); i++) {
                        content.showText(lines.get(i));
                        content.newLine();
                    }
                    content.endText();
                }
            }
            document.save(pdfStream);
        }
    }

    /** The visible text, one block (heading, paragraph, div, table row) a line. */
    private static List<String> textLines(String html) {
        String text = html.replaceAll("(?is)<(head|style|script)\\b.*?</\\1\\s*>", "")
                .replaceAll("(?is)</t[dh]>\\s*<t[dh]\\b[^>]*>", " | ")
                .replaceAll("(?is)<br\\s*/?>|</?(div|p|h[1-6]|tr|table|thead|tbody|li|ul|ol|body)\\b[^>]*>", "\n")
                .replaceAll("(?s)<[^>]*>", "");
        List<String> lines = new ArrayList<>();
        for (String line : unescape(text).split("\n")) {
            line = line.replaceAll("\\s+", " ").trim();
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static String unescape(String text) {
        Matcher m = ENTITY.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String e = m.group(1);
            String value;
            switch (e) {
                case "amp": value = "&"; break;
                case "lt": value = "<"; break;
                case "gt": value = ">"; break;
                case "quot": value = "\""; break;
                case "apos": value = "'"; break;
                case "nbsp": value = " "; break;
                default:
                    int cp = e.startsWith("#x") || e.startsWith("#X")
                            ? Integer.parseInt(e.substring(2), 16) : Integer.parseInt(e.substring(1));
                    value = new String(Character.toChars(cp));
            }
            m.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** The line with each character the font cannot show (e.g. emoji) written as '?'. */
    private static String encodable(PDFont font, String line) throws IOException {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < line.length(); i += Character.charCount(line.codePointAt(i))) {
            String ch = new String(Character.toChars(line.codePointAt(i)));
            try {
                font.encode(ch);
                out.append(ch);
            } catch (IllegalArgumentException e) {
                out.append('?');
            }
        }
        return out.toString();
    }

    private static void wrap(String line, PDFont font, float width, List<String> out) throws IOException {
        StringBuilder current = new StringBuilder();
        for (String word : line.split(" ")) {
            String candidate = current.length() == 0 ? word : current + " " + word;
            if (current.length() > 0 && font.getStringWidth(candidate) / 1000 * FONT_SIZE > width) {
                out.add(current.toString());
                current.setLength(0);
                current.append(word);
            } else {
                current.setLength(0);
                current.append(candidate);
            }
        }
        out.add(current.toString());
    }
}
