/*
 * Stateless arithmetic. Each method stands alone and works in doubles, so zero heights give
 * Infinity or NaN instead of throwing.
 */
package com.cydavio.home.workout.exercise.hindi.common;

/**
 * BMI formulas and unit conversions for BMICalcActivity. Heights in centimetres or in feet and
 * inches, weights in kilograms or pounds.
 */
public class BmiHelper {

    public double getBMIKg(double heightCm, double weightKg) {
        double heightM = heightCm / 100.0d;
        // Example: 170 cm and 65 kg give 1.7 m, so 65 / 2.89 ≈ 22.5.
        return weightKg / (heightM * heightM);
    }

    public double getBMILb(double heightFeet, double heightInch, double weightLb) {
        double inches = heightFeet * 12.0d + heightInch;
        // 703 is the standard factor that puts the pound-and-inch formula on the kg/m² scale.
        // Example: 5 ft 7 in and 150 lb give 67 in, so 703 × 150 / 4489 ≈ 23.5.
        return 703.0d * weightLb / (inches * inches);
    }

    public double lbToKgConverter(double weightLb) {
        // The exact number of kilograms in a pound.
        return weightLb * 0.45359237d;
    }

    public double feetInchToCmConverter(double heightFeet, double heightInch) {
        // 2.54 cm per inch. Example: 5 ft 7 in is 67 in, or 170.18 cm.
        return (heightFeet * 12.0d + heightInch) * 2.54d;
    }

    /**
     * The same bands as the colours in BMICalcActivity: below 18.5, below 25, below 30, and above.
     */
    public String getBMIClassification(float bmi) {
        // Each band's upper edge is exclusive, so 25.0 is Overweight. NaN fails every comparison
        // and falls through to "Obese".
        if (bmi < 18.5f) {
            return "Underweight";
        } else if (bmi < 25.0f) {
            return "Normal";
        } else if (bmi < 30.0f) {
            return "Overweight";
        }
        return "Obese";
    }
}
