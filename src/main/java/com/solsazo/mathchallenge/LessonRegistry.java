/*
 * Holds the fixed, ordered catalogue of lesson entries that the lesson list and lookups by id both
 * read. The static lessons array mixes section headers with lessons, and an entry's index is the
 * row position the list adapter displays. The adapter sizes its row count from lessons.length, so
 * the array's length and order decide exactly what the list shows. getLesson serves positional
 * reads from the adapter, while findLesson serves lookups by string id over the same array. The
 * array is built once when the class is initialised, so every caller sees the same entry objects.
 */
package com.solsazo.mathchallenge;

public class LessonRegistry {
	/**
	 * The adapter draws entries whose isHeader is set as non-clickable section rows; the
	 * single-argument entries here carry section-heading strings such as the algebra heading. The
	 * other entries take an id string, a description string, an icon drawable, an instance of a
	 * class from the problems package, a boolean, a drawable array and a string-array resource.
	 * The ids are what findLesson matches, so they must stay unique: with a duplicate, the
	 * earlier entry always wins. Every drawable array starts with R.drawable.blank. Inserting or
	 * moving an entry shifts every later row position. The adapter italicises whichever header
	 * carries the more_content_will_be_added_soon string.
	 */
	static ChallengeItem[] lessons = new ChallengeItem[] {				
			new ChallengeItem(R.string.addition_and_subtraction),
			new ChallengeItem ("add1", R.string.add1_description, R.drawable.icon_addition, new com.solsazo.mathchallenge.problems.MultiDigitAddition(), false,
					new Integer[] {R.drawable.blank, R.drawable.add1_p0,R.drawable.add1_p1,R.drawable.add1_p2}, R.array.add1_arr),
			new ChallengeItem ("add2", R.string.add2_description, R.drawable.icon_addition, new com.solsazo.mathchallenge.problems.FourTermAddition(), false,
					new Integer[] {R.drawable.blank, R.drawable.add2_p1,R.drawable.add2_p2,R.drawable.add2_p3,R.drawable.add2_p4,
				R.drawable.add2_p5,R.drawable.add2_p6}, R.array.add2_arr),
			new ChallengeItem ("sub1", R.string.sub1_description, R.drawable.icon_subtraction, new com.solsazo.mathchallenge.problems.TwoNumberSubtraction(), false,
					new Integer[] {R.drawable.blank, R.drawable.sub1_p1, R.drawable.sub1_p2,R.drawable.sub1_p3}, R.array.sub1_arr),
					
			new ChallengeItem(R.string.multiplication_and_division),
			new ChallengeItem ("mul1", R.string.mul1_description, R.drawable.icon_multiplication, new com.solsazo.mathchallenge.problems.ThreeDigitProduct(), false,
					new Integer[] {R.drawable.blank, R.drawable.mul1_p0, R.drawable.mul1_p1,R.drawable.mul1_p2,R.drawable.mul1_p3,				
				R.drawable.mul1_p4,R.drawable.mul1_p5,R.drawable.mul1_p6}, R.array.mul1_arr),
			new ChallengeItem ("mul2", R.string.mul2_description, R.drawable.icon_multiplication, new com.solsazo.mathchallenge.problems.MultiplyByDigit(), false,
					new Integer[] {R.drawable.blank, R.drawable.mul2_p1, R.drawable.mul2_p2, R.drawable.mul2_p3,	R.drawable.mul2_p4,
						R.drawable.mul2_p5,R.drawable.mul2_p6}, R.array.mul2_arr),
						
			new ChallengeItem ("mul3", R.string.mul3_description, R.drawable.icon_multiplication, new com.solsazo.mathchallenge.problems.MultiplyByEleven(), false,
							new Integer[] {R.drawable.blank, R.drawable.mul3_p1, R.drawable.mul3_p2, R.drawable.mul3_p3, R.drawable.mul3_p4,
						R.drawable.mul3_p5, R.drawable.mul3_p6, R.drawable.mul3_p7}, R.array.mul3_arr),
			new ChallengeItem ("mul4", R.string.mul4_description, R.drawable.icon_multiplication, new com.solsazo.mathchallenge.problems.MultiplyByTwoDigit(), true,
							new Integer[] {R.drawable.blank, R.drawable.mul4_p1, R.drawable.mul4_p2, R.drawable.mul4_p3, R.drawable.mul4_p4,
						R.drawable.mul4_p5, R.drawable.mul4_p6, R.drawable.mul4_p7,R.drawable.mul4_p8}, R.array.mul4_arr),
			new ChallengeItem ("mul5", R.string.mul5_description, R.drawable.icon_multiplication, new com.solsazo.mathchallenge.problems.MultiplyByTwenty(), true,
					new Integer[] {R.drawable.blank, R.drawable.mul5_p1, R.drawable.mul5_p2, R.drawable.mul5_p3}, R.array.mul5_arr),
			new ChallengeItem ("mul6", R.string.mul6_description, R.drawable.icon_multiplication, new com.solsazo.mathchallenge.problems.SmallTeensProduct(), false,
					new Integer[] {R.drawable.blank, R.drawable.mul6_p1, R.drawable.mul6_p2,R.drawable.mul6_p3}, R.array.mul6_arr),
			new ChallengeItem ("mul7", R.string.mul7_description, R.drawable.icon_multiplication, new com.solsazo.mathchallenge.problems.TwentiesProduct(), true,
					new Integer[] {R.drawable.blank, R.drawable.mul7_p1, R.drawable.mul7_p2,R.drawable.mul7_p3}, R.array.mul7_arr),
			new ChallengeItem ("mul8", R.string.mul8_description, R.drawable.icon_multiplication, new com.solsazo.mathchallenge.problems.HundredsProduct(), true,
					new Integer[] {R.drawable.blank, R.drawable.mul8_p1, R.drawable.mul8_p2,R.drawable.mul8_p3}, R.array.mul8_arr),
			new ChallengeItem ("mul9", R.string.mul9_description, R.drawable.icon_multiplication, new com.solsazo.mathchallenge.problems.DoubleNumber(), false,
							new Integer[] {R.drawable.blank, R.drawable.mul9_p1, R.drawable.mul9_p2, R.drawable.mul9_p3,	R.drawable.mul9_p4},
							R.array.mul9_arr),
			new ChallengeItem ("div3", R.string.div3_description, R.drawable.icon_division, new com.solsazo.mathchallenge.problems.IntegerDivision(), false,
					new Integer[] {R.drawable.blank, R.drawable.div3_p1, R.drawable.div3_p2,R.drawable.div3_p3,R.drawable.div3_p4,
				R.drawable.div3_p5,R.drawable.div3_p6,R.drawable.div3_p7,
				R.drawable.div3_p8,R.drawable.div3_p9,R.drawable.div3_p10,R.drawable.div3_p11}, R.array.div3_arr),
			new ChallengeItem ("div4", R.string.div4_description, R.drawable.icon_division, new com.solsazo.mathchallenge.problems.DecimalDivision(), true,
							new Integer[] {R.drawable.blank, R.drawable.div4_p1, R.drawable.div4_p2, R.drawable.div4_p3, R.drawable.div4_p4,
						R.drawable.div4_p5, R.drawable.div4_p6, R.drawable.div4_p7,R.drawable.div4_p8,R.drawable.div4_p9,
						R.drawable.div4_p10}, R.array.div4_arr),
			new ChallengeItem(R.string.squares_cubes_and_percentages),
			new ChallengeItem ("square1", R.string.square1_description, R.drawable.icon_square, new com.solsazo.mathchallenge.problems.SquareTeens(), false,
							new Integer[] {R.drawable.blank, R.drawable.square1_p1, R.drawable.square1_p2,R.drawable.square1_p3,R.drawable.square1_p4,
						R.drawable.square1_p5}, R.array.square1_arr),
			new ChallengeItem ("square2", R.string.square2_description, R.drawable.icon_square, new com.solsazo.mathchallenge.problems.SquareTwenties(), true,
					new Integer[] {R.drawable.blank, R.drawable.square2_p1, R.drawable.square2_p2,R.drawable.square2_p3,R.drawable.square2_p4,
				R.drawable.square2_p5}, R.array.square2_arr),
			new ChallengeItem ("square3", R.string.square3_description, R.drawable.icon_square, new com.solsazo.mathchallenge.problems.SquareThirties(), true,
					new Integer[] {R.drawable.blank, R.drawable.square3_p1, R.drawable.square3_p2,R.drawable.square3_p3,R.drawable.square3_p4,
				R.drawable.square3_p5}, R.array.square3_arr),
			new ChallengeItem ("square4", R.string.square4_description, R.drawable.icon_square, new com.solsazo.mathchallenge.problems.SquareEighties(), true,
					new Integer[] {R.drawable.blank, R.drawable.square4_p1, R.drawable.square4_p2,R.drawable.square4_p3,R.drawable.square4_p4,
					R.drawable.square4_p5}, R.array.square4_arr),
			new ChallengeItem ("square5", R.string.square5_description, R.drawable.icon_cube, new com.solsazo.mathchallenge.problems.CubeTeens(), false,
					new Integer[] {R.drawable.blank, R.drawable.square5_p1, R.drawable.square5_p2, R.drawable.square5_p3, R.drawable.square5_p4,
						R.drawable.square5_p5, R.drawable.square5_p6}, R.array.square5_arr),
			new ChallengeItem ("square6", R.string.square6_description, R.drawable.icon_cube, new com.solsazo.mathchallenge.problems.CubeUpToHundred(), true,
					new Integer[] {R.drawable.blank, R.drawable.square6_p1, R.drawable.square6_p2, R.drawable.square6_p3, R.drawable.square6_p4,
						R.drawable.square6_p5, R.drawable.square6_p6}, R.array.square6_arr),
			new ChallengeItem ("square7", R.string.square7_description, R.drawable.icon_percentage, new com.solsazo.mathchallenge.problems.PercentOfNumber(), false,
					new Integer[] {R.drawable.blank, R.drawable.square7_p1, R.drawable.square7_p2,R.drawable.square7_p3,R.drawable.square7_p4}, R.array.square7_arr),
			new ChallengeItem ("square8", R.string.square8_description, R.drawable.icon_percentage, new com.solsazo.mathchallenge.problems.PercentOfProblem(), true,
					new Integer[] {R.drawable.blank, R.drawable.square8_p1, R.drawable.square8_p2,R.drawable.square8_p3,R.drawable.square8_p4}, R.array.square8_arr),
			
			new ChallengeItem(R.string.algebra),
			new ChallengeItem ("algebra6", R.string.algebra6_description, R.drawable.icon_algebra, new com.solsazo.mathchallenge.problems.LinearSystem(), false,
					new Integer[] {R.drawable.blank, R.drawable.algebra6_p1, R.drawable.algebra6_p2,R.drawable.algebra6_p3,
				R.drawable.algebra6_p4,R.drawable.algebra6_p5,R.drawable.algebra6_p6,R.drawable.algebra6_p7,R.drawable.algebra6_p8}, R.array.algebra6_arr),
			new ChallengeItem ("algebra7", R.string.algebra7_description, R.drawable.icon_algebra, new com.solsazo.mathchallenge.problems.AlternateLinearSystem(), false,
					new Integer[] {R.drawable.blank, R.drawable.algebra7_p1, R.drawable.algebra7_p2,R.drawable.algebra7_p3,
				R.drawable.algebra7_p4}, R.array.algebra7_arr),
			new ChallengeItem ("algebra9", R.string.algebra9_description, R.drawable.icon_algebra, new com.solsazo.mathchallenge.problems.QuadraticFactoring(), true,
					new Integer[] {R.drawable.blank, R.drawable.algebra9_p1, R.drawable.algebra9_p2,R.drawable.algebra9_p3,
				R.drawable.algebra9_p4,R.drawable.algebra9_p5}, R.array.algebra9_arr),
			new ChallengeItem ("algebra12", R.string.algebra12_description, R.drawable.icon_algebra, new com.solsazo.mathchallenge.problems.QuadraticRoots(), true,
					new Integer[] {R.drawable.blank, R.drawable.algebra12_p1, R.drawable.algebra12_p2,R.drawable.algebra12_p3,
				R.drawable.algebra12_p4,R.drawable.algebra12_p5,R.drawable.algebra12_p6,R.drawable.algebra12_p7,R.drawable.algebra12_p8}, R.array.algebra12_arr),			
			new ChallengeItem(R.string.more_content_will_be_added_soon),
	};
	
	/**
	 * Returns the entry at a list row position with no bounds check, so a position below zero or
	 * at least lessons.length throws ArrayIndexOutOfBoundsException. Because the adapter's row
	 * count comes from lessons.length, the positions it passes stay in range. For example,
	 * position 0 yields the addition-and-subtraction header and position 1 the add1 lesson.
	 */
	public static ChallengeItem getLesson(int position) {
		return lessons[position];
	}
	
	/**
	 * Scans the array from the front for the first non-header entry whose id equals the given
	 * string, so the cost grows linearly with lessons.length. A null argument matches nothing,
	 * because equals(null) is false. Callers receive null when nothing matches and must check the
	 * result before using it. For example, findLesson("mul4") passes over two headers and six
	 * lessons, then returns the entry at index 8.
	 */
	public static ChallengeItem findLesson(String id) {
		for (int i=0; i<lessons.length; ++i) {
			// The isHeader test comes first so that && short-circuits and a header's id is never
			// read; only lesson entries take part in the match.
			if (!lessons[i].isHeader && lessons[i].id.equals(id)) {
				return lessons[i];
			}
		}
		// Reached when no lesson has the id, including for an empty or unknown string.
		return null;
	}
}
