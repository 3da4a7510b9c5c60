package com.belmenia.cclandroidsvg;

import android.graphics.Picture;

import java.io.InputStream;

/**
 * An SVG document. Parsing and rendering are done by the AndroidSVG library
 * (com.caverock.androidsvg), which this class hands on to.
 */
public class SVG
{
   private final com.caverock.androidsvg.SVG document;

   private SVG(com.caverock.androidsvg.SVG document)
   {
      this.document = document;
   }

   /**
    * Reads a document from a stream; the stream is not closed.
    */
   public static SVG getFromInputStream(InputStream is) throws SVGParseException
   {
      try {
         return new SVG(com.caverock.androidsvg.SVG.getFromInputStream(is));
      } catch (com.caverock.androidsvg.SVGParseException e) {
         throw new SVGParseException(e.getMessage(), e);
      }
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

      public GraphicsElement(String id)
      {
         this.id = id;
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
