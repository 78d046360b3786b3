/*
 * Builds a CursorAnchorInfo snapshot for the input method and sends it through the host's
 * InputMethodManager. It reads the text value, offset mapping, layout result, visible cursor rect
 * and inner offset stored in its fields, plus four include flags, so callers must fill those in
 * before calling updateCursorAnchorInfo2. If any of them is null, or the manager is not active for
 * the host view, nothing is sent. Positions are given in layout coordinates, and a matrix maps
 * them to the screen. The builder, matrix and value array are reused on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater
{
    public final EditorState textFieldState;
    public final InputMethodHost platformHost;
    public final Object lock;
    /**
     * Reused for every snapshot and reset at the start of each update, so no data from an earlier
     * call carries over.
     */
    public final CursorAnchorInfo.Builder builder;
    /**
     * Scratch values reset on each update, filled with the node's screen transform and the
     * inner-offset shift, then copied into matrix.
     */
    public final float[] matrixValues;
    public final Matrix matrix;
    public boolean monitoring;
    public boolean updateRequested;
    /**
     * The four include flags pick the optional sections; editor bounds also need API 33 and
     * visible line bounds need API 34.
     */
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeVisibleLineBounds;
    public TextLayoutInfo layoutResult;
    public Bounds innerOffset;
    public EditorValue textFieldValue;
    public OffsetMapper offsetMapping;
    public Bounds cursorRect;

    public CursorAnchorUpdater(EditorState textFieldState, InputMethodHost platformHost) {
        this.textFieldState = textFieldState;
        this.platformHost = platformHost;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = Matrices.create();
        this.matrix = new Matrix();
    }

    public void updateCursorAnchorInfo2() {
        InputMethodManager inputMethodManager = this.platformHost.getInputMethodManager();
        View textInputServiceInputMethodManager = this.platformHost.view;
        // All five stored inputs are required; a missing one skips the update and leaves
        // updateRequested unchanged.
        if (!inputMethodManager.isActive(textInputServiceInputMethodManager) ||
                this.textFieldValue == null ||
                this.offsetMapping == null ||
                this.layoutResult == null ||
                this.cursorRect == null ||
                this.innerOffset == null) {
            return;
        }

        final float[] matrixValues = this.matrixValues;
        Matrices.reset(matrixValues);

        PositionedNode coordinates = (PositionedNode) this.textFieldState.layout.coordinatesState.getValue();
        // A null or detached node contributes no screen transform, so the matrix then holds only
        // the inner-offset shift.
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                coordinates = null;
            }

            if (coordinates != null) {
                coordinates.transformToScreen(matrixValues);
            }
        }

        Bounds bounds = this.innerOffset;
        bounds.getClass();
        float invertedLeftInnerOffset = -bounds.left;
        bounds = this.innerOffset;
        bounds.getClass();
        // Applies a translation by the negated inner offset, e.g. left 16 and top 8 give (-16,
        // -8).
        Matrices.translate(matrixValues, invertedLeftInnerOffset, -bounds.top);

        Matrix matrix = this.matrix;
        MatrixBridge.setFrom(matrix, matrixValues);

        EditorValue textFieldValue = this.textFieldValue;
        textFieldValue.getClass();
        long selection = textFieldValue.selection;

        OffsetMapper offsetMapping = this.offsetMapping;
        offsetMapping.getClass();

        TextLayoutInfo layoutResult = this.layoutResult;
        layoutResult.getClass();
        ParagraphLayout textLayout = layoutResult.paragraphs;

        Bounds cursorRect = this.cursorRect;
        cursorRect.getClass();
        float floatCursorRectBottom = cursorRect.bottom;
        float floatCursorRectTop = cursorRect.top;

        bounds = this.innerOffset;
        bounds.getClass();
        Bounds innerOffsetFinal = bounds;

        boolean includeInsertionMarker = this.includeInsertionMarker;
        boolean includeComposingText = this.includeComposingText;
        boolean includeEditorBounds = this.includeEditorBounds;
        boolean includeVisibleLineBounds = this.includeVisibleLineBounds;

        final CursorAnchorInfo.Builder builder = this.builder;

        builder.reset();
        builder.setMatrix(matrix);

        TextSpan editableRegion = textFieldValue.composition;
        // start is the lower end of the packed selection; a negative start skips the insertion
        // marker below.
        int start = TextSpan.min(selection);
        builder.setSelectionRange(start, TextSpan.max(selection));

        BidiDirection ruTl = BidiDirection.Rtl;

        if (includeInsertionMarker && start >= 0) {
            int offset1 = offsetMapping.toTransformed(start);
            Bounds offset2 = layoutResult.getCursorRect(offset1);
            // The marker's x is clamped to the range 0 through the layout width, which is taken
            // from the upper 32 bits of the packed size.
            float invertedRight = RangeUtils.clampFloat(offset2.left, 0.0f, (int) (layoutResult.size >> 32));
            boolean contains1 = StringResources.contains(cursorRect, invertedRight, offset2.top);
            boolean contains2 = StringResources.contains(cursorRect, invertedRight, offset2.bottom);
            boolean isRtl = layoutResult.getBidiRunDirection(offset1) == ruTl;
            int flags = 0;

            // Flags use the CursorAnchorInfo values: 1 for a visible region, 2 for an invisible
            // region, 4 for RTL. A top inside and a bottom outside the cursor rect give 1 | 2 = 3.
            if (contains1 || contains2) {
                flags = 1;
            }

            if (!contains1 || !contains2) {
                flags |= 2;
            }

            if (isRtl) {
                flags |= 4;
            }

            // The marker bottom is passed as both the baseline and the bottom.
            builder.setInsertionMarkerLocation(invertedRight, offset2.top, offset2.bottom, offset2.bottom, flags);
        }


        if (includeComposingText) {
            int composingStart = -1;
            int composingEnd = -1;
            if (editableRegion != null) {
                composingStart = TextSpan.min(editableRegion.packedValue);
            }

            if (editableRegion != null) {
                composingEnd = TextSpan.max(editableRegion.packedValue);
            }

            // Only a non-empty composing region with a non-negative start is reported; an absent
            // region keeps both ends at -1 and is skipped.
            if (composingStart >= 0 && composingStart < composingEnd) {
                builder.setComposingText(composingStart, textFieldValue.annotatedText.text.subSequence(composingStart, composingEnd));

                int startLine = offsetMapping.toTransformed(composingStart);
                int endLine = offsetMapping.toTransformed(composingEnd);

                int numLines = endLine - startLine;
                // Holds four floats (left, top, right, bottom) for each transformed offset between
                // the mapped ends.
                float[] boundsArray = new float[numLines * 4];

                int startIndex = composingStart;
                textLayout.fillBoundingBoxes(RangePacker.pack(startLine, endLine), boundsArray);

                int endIndex = composingEnd;
                for (int index = startIndex; index < endIndex; index++) {
                    int lineIndex = offsetMapping.toTransformed(index);

                    // Each original index is mapped to its transformed offset to find its box,
                    // e.g. a composing range of 2 to 5 with an identity mapping gives 12 floats,
                    // and index 3 reads from position 4.
                    int yOffset = (lineIndex - startLine) * 4;

                    float boundY1 = boundsArray[yOffset];
                    float boundY2 = boundsArray[yOffset + 1];
                    float boundY3 = boundsArray[yOffset + 2];
                    float boundY4 = boundsArray[yOffset + 3];
                    int flag = 0;
                    // Flag 1 is set when the box overlaps the cursor rect, 2 when its top-left or
                    // bottom-right corner lies outside it, and 4 when the offset is in an RTL run.
                    if (cursorRect.left < boundY3 && boundY1 < cursorRect.right && floatCursorRectTop < boundY4 && boundY2 < floatCursorRectBottom) {
                        flag = 1;
                    }

                    if (!StringResources.contains(cursorRect, boundY1, boundY2) || !StringResources.contains(cursorRect, boundY3, boundY4)) {
                        flag |= 2;
                    }

                    if (layoutResult.getBidiRunDirection(lineIndex) == ruTl) {
                        flag |= 4;
                    }

                    builder.addCharacterBounds(index, boundY1, boundY2, boundY3, boundY4, flag);
                }
            }
        }


        int sdkVersion = Build.VERSION.SDK_INT;

        if (sdkVersion >= 33 && includeEditorBounds) {
            EditorBoundsCompat.setEditorBounds(builder, innerOffsetFinal);
        }

        if (sdkVersion >= 34 && includeVisibleLineBounds) {
            if (!cursorRect.isEmpty()) {
                int lines = textLayout.lineCount;
                int lastLineIndex = lines - 1;
                // With zero lines the upper clamp is 0 rather than -1.
                if (lastLineIndex < 0) {
                    lastLineIndex = 0;
                }

                ParagraphLayout textLayoutResult = textLayout;
                float invertedTextLayoutResult = floatCursorRectTop;

                int t = RangeUtils.clampInt(textLayoutResult.getLineForVertical(invertedTextLayoutResult), 0, lastLineIndex);
                int u = RangeUtils.clampInt(textLayoutResult.getLineForVertical(floatCursorRectBottom), 0, lastLineIndex);

                if (t <= u) {
                    while(true) {
                        float lineLeft = layoutResult.getLineLeft(t);
                        LineBoundsCompat.addVisibleLineBounds(builder, lineLeft, textLayout.getLineTop(t), layoutResult.getLineRight(t), textLayout.getLineBottom(t));
                        if (t == u) {
                            break;
                        }
                        t += 1;
                    }
                }
            }
        }

        Object value = builder.build();
        InputMethodManager inputMethodManager2 = this.platformHost.getInputMethodManager();


        inputMethodManager2.updateCursorAnchorInfo(textInputServiceInputMethodManager, (CursorAnchorInfo) value);
        // updateRequested is cleared only after the snapshot has been handed to the manager.
        this.updateRequested = false;
    }
}
