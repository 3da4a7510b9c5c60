/*
 * Reads an SVG document into memory once and uses it twice. The AndroidSVG library parses the
 * bytes for drawing, while readElements pulls the same bytes through an XML pull parser to record
 * the bounds of shapes and groups that carry an id. getElementsAt then tests a point against those
 * bounds. The helpers turn attributes into Android paths and matrices, and only the geometry they
 * understand counts toward the bounds.
 */
package com.belmenia.cclandroidsvg;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * An SVG document. Parsing and rendering are done by the AndroidSVG library
 * (com.caverock.androidsvg), which this class hands on to.
 */
public class SVG
{
   private final com.caverock.androidsvg.SVG document;
   /** The drawn elements that carry an id, with their bounds in document coordinates. */
   private final List<GraphicsElement> elements;
   /** Containers whose content is never drawn directly. */
   private static final java.util.Set<String> UNDRAWN =
         new java.util.HashSet<>(java.util.Arrays.asList("defs", "clipPath", "mask", "symbol"));

   private SVG(com.caverock.androidsvg.SVG document, List<GraphicsElement> elements)
   {
      this.document = document;
      this.elements = elements;
   }

   /**
    * Reads a document from a stream; the stream is not closed.
    */
   public static SVG getFromInputStream(InputStream is) throws SVGParseException
   {
      try {
         // The whole stream is buffered because it is read twice, once by the library and once by
         // readElements.
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         byte[] buffer = new byte[8192];
         for (int n; (n = is.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
         }
         byte[] data = bytes.toByteArray();
         return new SVG(com.caverock.androidsvg.SVG.getFromInputStream(new ByteArrayInputStream(data)),
               readElements(data));
      } catch (com.caverock.androidsvg.SVGParseException | IOException e) {
         // Library parse errors, read failures and malformed XML from readElements all come out as
         // SVGParseException, with the cause kept.
         throw new SVGParseException(e.getMessage(), e);
      }
   }

   /**
    * The elements with an id whose bounds hold the point (document coordinates), innermost first.
    */
   public List<SvgObject> getElementsAt(float x, float y)
   {
      List<SvgObject> found = new ArrayList<>();
      // elements holds the groups first, in reverse order of closing, with the shapes after them
      // in document order. Walking backwards therefore yields shapes from last to first, then
      // groups inner to outer. For example, with <g id="a"><g id="b"><rect id="r"/></g></g>, a
      // point in r gives r, b, a.
      for (int i = elements.size() - 1; i >= 0; i--) {
         // RectF.contains excludes the right and bottom edges and is false for an empty rectangle.
         if (elements.get(i).bounds.contains(x, y)) {
            found.add(elements.get(i));
         }
      }
      return found;
   }

   /** Bounds of the shapes (rect, circle, ellipse, line, polyline, polygon, path) and groups with an id. */
   private static List<GraphicsElement> readElements(byte[] data) throws IOException
   {
      List<GraphicsElement> found = new ArrayList<>();
      List<RectF> groups = new ArrayList<>();
      List<String> groupIds = new ArrayList<>();
      List<Matrix> transforms = new ArrayList<>();
      transforms.add(new Matrix());
      // The depth inside defs, clipPath, mask or symbol. Shapes are skipped while it is above
      // zero.
      int hidden = 0;
      try {
         XmlPullParser parser = Xml.newPullParser();
         parser.setInput(new ByteArrayInputStream(data), null);
         for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
               // Pushed for every start tag, even one without a transform, so the pop at each end
               // tag keeps the stack in step with the nesting. Each entry is the parent's matrix
               // times the element's own transform.
               Matrix matrix = new Matrix(transforms.get(transforms.size() - 1));
               matrix.preConcat(transform(parser.getAttributeValue(null, "transform")));
               transforms.add(matrix);
               String id = parser.getAttributeValue(null, "id");
               if (UNDRAWN.contains(parser.getName())) {
                  hidden++;
               }
               if ("g".equals(parser.getName())) {
                  // Each open group starts with an empty box and a possibly null id. The two lists
                  // are kept side by side so they pop together.
                  groups.add(new RectF());
                  groupIds.add(id);
                  continue;
               }
               Path path = shape(parser);
               if (path == null || hidden > 0) {
                  continue;
               }
               path.transform(matrix);
               RectF bounds = new RectF();
               path.computeBounds(bounds, true);
               // Every open group grows to cover the shape, so a group's box spans its descendants
               // at any depth. A shape with an empty box leaves the groups unchanged.
               for (RectF group : groups) {
                  group.union(bounds);
               }
               if (id != null) {
                  found.add(new GraphicsElement(id, bounds));
               }
            } else if (event == XmlPullParser.END_TAG) {
               transforms.remove(transforms.size() - 1);
               if (UNDRAWN.contains(parser.getName())) {
                  hidden--;
               }
               if ("g".equals(parser.getName()) && !groups.isEmpty()) {
                  RectF bounds = groups.remove(groups.size() - 1);
                  String id = groupIds.remove(groupIds.size() - 1);
                  // Groups without an id, or whose box stayed empty because nothing drawable was
                  // inside, are dropped. Kept groups go to the front, so an outer group lands
                  // before the inner ones that closed earlier.
                  if (id != null && !bounds.isEmpty()) {
                     found.add(0, new GraphicsElement(id, bounds));
                  }
               }
            }
         }
      } catch (org.xmlpull.v1.XmlPullParserException e) {
         throw new IOException(e);
      }
      return found;
   }

   private static Path shape(XmlPullParser parser)
   {
      Path path = new Path();
      switch (parser.getName()) {
         case "rect":
            float x = number(parser, "x"), y = number(parser, "y");
            // A missing attribute counts as 0, so a rect without width or height collapses to its
            // corner.
            path.addRect(x, y, x + number(parser, "width"), y + number(parser, "height"), Path.Direction.CW);
            return path;
         case "circle":
            path.addCircle(number(parser, "cx"), number(parser, "cy"), number(parser, "r"), Path.Direction.CW);
            return path;
         case "ellipse":
            float cx = number(parser, "cx"), cy = number(parser, "cy"), rx = number(parser, "rx"), ry = number(parser, "ry");
            path.addOval(cx - rx, cy - ry, cx + rx, cy + ry, Path.Direction.CW);
            return path;
         case "line":
            path.moveTo(number(parser, "x1"), number(parser, "y1"));
            path.lineTo(number(parser, "x2"), number(parser, "y2"));
            return path;
         case "polyline":
         case "polygon":
            float[] points = numbers(value(parser, "points"));
            // Points are taken in pairs, and a trailing odd number is dropped. For example, "0,0
            // 10,0 10,5" gives a move to (0,0) and lines to (10,0) and (10,5).
            for (int i = 0; i + 1 < points.length; i += 2) {
               if (i == 0) {
                  path.moveTo(points[i], points[i + 1]);
               } else {
                  path.lineTo(points[i], points[i + 1]);
               }
            }
            return path;
         case "path":
            String d = parser.getAttributeValue(null, "d");
            // A path without d is not a shape. Elements with other names return null and are not
            // recorded.
            return d == null ? null : PathParser.createPathFromPathData(d);
         default:
            return null;
      }
   }

   /** translate, scale and matrix transforms; others are left as they are. */
   private static Matrix transform(String value)
   {
      Matrix matrix = new Matrix();
      if (value == null) {
         return matrix;
      }
      // Each name(args) step is matched in turn. rotate, skewX, skewY and any other name add an
      // identity step.
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\w+)\\s*\\(([^)]*)\\)").matcher(value);
      while (m.find()) {
         float[] v = numbers(m.group(2));
         if (v.length == 0) {
            continue;
         }
         Matrix step = new Matrix();
         switch (m.group(1)) {
            case "translate":
               // A single translate value moves along x only, and a single scale value scales both
               // axes.
               step.setTranslate(v[0], v.length > 1 ? v[1] : 0);
               break;
            case "scale":
               step.setScale(v[0], v.length > 1 ? v[1] : v[0]);
               break;
            case "matrix":
               // SVG's matrix(a,b,c,d,e,f) is given column by column, while Android's values run
               // row by row, hence a c e / b d f / 0 0 1.
               step.setValues(new float[] {v[0], v[2], v[4], v[1], v[3], v[5], 0, 0, 1});
               break;
            default:
               break;
         }
         // preConcat applies later steps to points first, as an SVG list reads. For example,
         // "translate(10,0) scale(2)" takes (1,1) to (2,2) and then to (12,2).
         matrix.preConcat(step);
      }
      return matrix;
   }

   private static float[] numbers(String value)
   {
      // Matches signed decimals with optional exponents, so separators need not be spaces or
      // commas. "10-5" gives 10 and -5, "1.5.5" gives 1.5 and 0.5, and "2e1" gives 20.
      java.util.regex.Matcher m = java.util.regex.Pattern
            .compile("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?").matcher(value);
      List<Float> list = new ArrayList<>();
      while (m.find()) {
         list.add(Float.parseFloat(m.group()));
      }
      float[] result = new float[list.size()];
      for (int i = 0; i < result.length; i++) {
         result[i] = list.get(i);
      }
      return result;
   }

   private static String value(XmlPullParser parser, String name)
   {
      String value = parser.getAttributeValue(null, name);
      // A missing attribute reads as empty text, which number treats as 0 and numbers as no
      // values.
      return value == null ? "" : value;
   }

   private static float number(XmlPullParser parser, String name)
   {
      // Trailing lowercase units and percent signs are cut off, so "12px" reads as 12 and "50%" as
      // 50, not as a share of any size.
      String value = value(parser, name).replaceAll("[a-z%]+$", "");
      return value.isEmpty() ? 0 : Float.parseFloat(value);
   }

   /**
    * The width of the document in pixels, or -1 when the document gives none.
    */
   public float getDocumentWidth()
   {
      return document.getDocumentWidth();
   }

   /**
    * Draws the document at its own size (512 x 512 when it gives none).
    */
   public Picture renderToPicture()
   {
      return document.renderToPicture();
   }

   /**
    * A node of the document.
    */
   public static class SvgObject
   {
   }

   /**
    * A drawn element of the document, e.g. a shape, a path or a group.
    */
   public static class GraphicsElement extends SvgObject
   {
      private final String id;
      private final RectF bounds;

      public GraphicsElement(String id, RectF bounds)
      {
         this.id = id;
         this.bounds = bounds;
      }

      /**
       * The element's id attribute, null when it has none.
       */
      public String getId()
      {
         return id;
      }
   }
}
