/*
 * Holds five public float fields on an EdgeTreatment subclass that is also Cloneable; it declares
 * no methods of its own.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public class FabCradleParams extends EdgeTreatment implements Cloneable{

        public float fabCradleMargin;
        public float fabCradleRoundedCornerRadius;

        public float cradleVerticalOffset;
        public float horizontalOffset;
        public float fabDiameter;
    }
