package com.galrelin.divecomputertraining;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
 */
public enum DctSectionType
{
	VIDEO,        // videos
	TUTORIAL,
	CLOSING,      // closing video
	QUIZ,         // quizes
	TEST,         // test
	SPEC,
	ENROLL,       // receive the class
	LOGIN,        // login required
	RENEW,        // re-enroll for subscription class
	TEST_NOT_PASSED,
	ALL_REQUIRED,
	LIABILITY,
	UNKNOWN,
}
