/*
 * Defines a curve that maps an x value to several per-dimension values and slopes, with factories
 * that choose an implementation. create forces the constant case when only one knot is given,
 * routes type 0 to g91 and every other type to ny0, while createWithDegrees always builds v8.
 * ConstantCurve returns its stored values for any x and zero slopes.
 */
package unnamed;

/**
 * 多维数值曲线函数
 */
public abstract class CurveFunction {
    /**
     * 插值计算
     * @param arg0 x轴值
     * @param arg1 第几维度的数据
     * @return 插值结果
     */
    abstract public double valueAt(double arg0, int arg1);

    /**
     * 插值计算
     * @param arg0 x轴值
     * @param arg1 存放各维度插值结果的数组
     */
    abstract public void fillValues(double arg0, double[] arg1);

    /**
     * 插值计算
     * @param arg0 x轴值
     * @param arg1 存放各维度插值结果的数组
     */
    abstract public void fillFloats(double arg0, float[] arg1);

    /**
     * 获取方程的导数
     * @param arg0 x轴值
     * @param arg1 第几维度的数据
     * @return 导数结果
     */

    abstract public double derivativeAt(double arg0, int arg1);

    abstract public void fillDerivatives(double arg0, double[] arg1);

    abstract public double[] getKnots();

    /**
     * Example: create(0, {5.0}, {{1, 2}}) ignores type 0 because of the single knot and returns a
     * ConstantCurve with knot 5.0 and values {1, 2}; an empty knot array skips that check.
     */
    public static CurveFunction create(int type, double[] arg1, double[][] arg2) {
        // 只有一个点时使用常量曲线
        if (arg1.length == 1) {
            type = 2;
        }

        switch (type) {
            case 0:
                return new g91(arg1, arg2);
            case 2:
                return new ConstantCurve(arg1[0], arg2[0]);
            default:
                return new ny0(arg1, arg2);
        }
    }

    /**
     * 创建函数
     */
    public static CurveFunction createWithDegrees(final int[] arg0, final double[] arg1,
                                                  final double[][] arg2) {
        return new v8(arg0, arg1, arg2);
    }

    public static class ConstantCurve extends CurveFunction {
        public double value;
        public double[] values;

        public ConstantCurve(double value, double[] values) {
            this.value = value;
            this.values = values;
        }

        @Override
        public double valueAt(double arg0, int arg1) {
            return this.values[arg1];
        }

        @Override
        public void fillValues(double arg0, double[] arg1) {
            // Copies values.length entries, so the target array must be at least that long; extra
            // slots are left untouched.
            System.arraycopy(this.values, 0, arg1, 0, this.values.length);
        }

        @Override
        public void fillFloats(double arg0, float[] arg1) {
            for(int v0 = 0; v0 < this.values.length; ++v0) {
                arg1[v0] = ((float)this.values[v0]);
            }
        }

        @Override
        public double derivativeAt(double arg0, int arg1) {
            return 0;
        }

        @Override
        public void fillDerivatives(double arg0, double[] arg2) {
            for(int v0 = 0; v0 < this.values.length; ++v0) {
                arg2[v0] = 0.0;
            }
        }

        @Override
        public double[] getKnots() {
            // A new one-element array holding the single knot is built on each call.
            return new double[]{this.value};
        }
    }
}
