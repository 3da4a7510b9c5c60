/*
 * Image view that shows an SVG document as a recorded picture and optionally tells a listener when
 * it has been set. setSVG switches to a software layer, records the document once through
 * renderToPicture, wraps the picture in a PictureDrawable and posts the notice. SVGTouchListener
 * only declares the touch events a host may receive.
 */
package com.belmenia.cclandroidsvg;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

/**
 * Shows an SVG document and tells when it has been drawn.
 */
public class SVGImageView extends AppCompatImageView
{
   /**
    * Optional. It is read when the posted runnable runs, not when setSVG is called, so the
    * callback set most recently before then is the one notified.
    */
   private SVGRenderedCallback renderedCallback;

   public SVGImageView(Context context)
   {
      super(context);
   }

   public SVGImageView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
   }

   public SVGImageView(Context context, AttributeSet attrs, int defStyleAttr)
   {
      super(context, attrs, defStyleAttr);
   }

   public void setSVGRenderedCallback(SVGRenderedCallback callback)
   {
      this.renderedCallback = callback;
   }

   /**
    * Draws the document; the rendered callback runs once the view has been laid out with it.
    */
   public void setSVG(SVG svg)
   {
      // Pictures are drawn in software only.
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      setImageDrawable(new PictureDrawable(svg.renderToPicture()));
      // Each setSVG call posts its own runnable, so two quick calls notify the callback twice.
      post(new Runnable()
      {
         @Override
         public void run()
         {
            if (renderedCallback != null) {
               renderedCallback.onSVGRendered();
            }
         }
      });
   }

   public interface SVGRenderedCallback
   {
      void onSVGRendered();
   }

   /**
    * Touches on the document, with the elements under the touch point.
    */
   public interface SVGTouchListener
   {
      void onSVGObjectTouch(List<SVG.SvgObject> objects, Point touch);

      void onSVGObjectMove(Point touch);

      void onSVGObjectTouchUp(List<SVG.SvgObject> objects, Point touch);

      void onSVGObjectLongPress(Point touch);
   }
}
