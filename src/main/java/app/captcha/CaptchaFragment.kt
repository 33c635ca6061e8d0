/*
 * Makes captcha.CaptchaFragment reachable as app.captcha.CaptchaFragment; it is the same class.
 */
package app.captcha

typealias CaptchaFragment = captcha.CaptchaFragment
