/*
 * Defines the eye shapes and the interface through which a player's eye shape and both eyes'
 * positions are read and written. Each EyeShape pairs a string id with default integer coordinates
 * for the left and right eye and the largest X and Y for that shape. Properties stores the shape,
 * set by its id string, and four integer coordinates, one X and one Y per eye.
 */
package com.belvirel.endereyes.entity.player;

public class PlayerEnderEyesProperties {
    public enum EyeShape {
        /**
         * ONE_BY_ONE and ONE_BY_TWO share their defaults and differ only in maxY, 7 versus 6;
         * TWO_BY_ONE has maxX 6 and a left eye default X of 1 instead of 2.
         */
        ONE_BY_ONE("one_by_one",
                2, 4, 5, 4, 7, 7),
        ONE_BY_TWO("one_by_two",
                2, 4, 5, 4, 7, 6),
        TWO_BY_ONE("two_by_one",
                1, 4, 5, 4, 6, 7);

        private final String eyeShapeId;
        private final int defaultLeftEyeX;
        private final int defaultLeftEyeY;
        private final int defaultRightEyeX;
        private final int defaultRightEyeY;
        private final int maxX;
        private final int maxY;

        EyeShape(String eyeShape, int defaultLeftEyeX, int defaultLeftEyeY,
                 int defaultRightEyeX, int defaultRightEyeY, int maxX, int maxY) {
            this.eyeShapeId = eyeShape;
            this.defaultLeftEyeX = defaultLeftEyeX;
            this.defaultLeftEyeY = defaultLeftEyeY;
            this.defaultRightEyeX = defaultRightEyeX;
            this.defaultRightEyeY = defaultRightEyeY;
            this.maxX = maxX;
            this.maxY = maxY;
        }

        /**
         * Compares the id with each constant's id in order; an unknown id falls back to
         * ONE_BY_ONE, and a null id throws NullPointerException. Being an instance method, it
         * needs a constant to be called on, and that constant's own value is ignored.
         */
        public EyeShape getEyeShape(String eyeShapeId) {
            if (eyeShapeId.equals(ONE_BY_ONE.eyeShapeId)) {
                return ONE_BY_ONE;
            } else if (eyeShapeId.equals(ONE_BY_TWO.eyeShapeId)) {
                return ONE_BY_TWO;
            } else if (eyeShapeId.equals(TWO_BY_ONE.eyeShapeId)) {
                return TWO_BY_ONE;
            } else {
                return ONE_BY_ONE;
            }
        }

        public String getEyeShapeId() {
            return eyeShapeId;
        }

        public int getDefaultLeftEyeX() {
            return this.defaultLeftEyeX;
        }

        public int getDefaultLeftEyeY() {
            return this.defaultLeftEyeY;
        }

        public int getDefaultRightEyeX() {
            return this.defaultRightEyeX;
        }

        public int getDefaultRightEyeY() {
            return this.defaultRightEyeY;
        }

        public int getMaxX() {
            return this.maxX;
        }

        public int getMaxY() {
            return this.maxY;
        }
    }

    public interface Properties {

        EyeShape ender_eyes$getEyeShapeProperties();

        void ender_eyes$setEyeShapeProperties(String eyeShape);

        int ender_eyes$getLeftEyeX();

        void ender_eyes$setLeftEyeX(int leftEyeX);

        int ender_eyes$getLeftEyeY();

        void ender_eyes$setLeftEyeY(int leftEyeY);

        int ender_eyes$getRightEyeX();

        void ender_eyes$setRightEyeX(int rightEyeX);

        int ender_eyes$getRightEyeY();

        void ender_eyes$setRightEyeY(int rightEyeY);
    }
}
