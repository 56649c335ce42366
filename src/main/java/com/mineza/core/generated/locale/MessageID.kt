/*
 * Assigns every user-facing message key a fixed integer id, held as compile-time constants in one
 * object so other code can name a message by number instead of by text. Nothing here turns an id
 * into text; that is left to the code that reads these numbers. Every member is a `const val` of
 * type `Int`, so each use is copied into the calling code when it is compiled. Changing a number
 * therefore only reaches code that is recompiled against this object.
 */
package com.mineza.core.generated.locale

/**
 * Members are listed in name order, with uppercase letters sorting before lowercase, so `None`
 * comes first. The numbers do not follow that order. Most ids fall between 2000 and 2641, while a
 * few small groups sit below 1000 and none lies between 1000 and 1999.
 */
object MessageID {

    /**
     * `None` is an ordinary key with the ordinary id 2487, which sits in the main range. Nothing
     * in this object gives it a special meaning.
     */
    const val None = 2487

    const val about = 2028

    const val absent = 2277

    const val accept = 2130

    const val account = 2078

    const val accounts = 2079

    const val action_hidden = 2178

    const val active = 2402

    const val active_classes = 2621

    const val activity = 2329

    const val activity_change = 2324

    /**
     * `activity_went_good` 2372, `activity_went_bad` 2373 and this id 2374 are consecutive, so the
     * three activity follow-up prompts form one block even though the alphabet scatters them.
     */
    const val activity_enter_any_notes = 2374

    const val activity_import_link = 2230

    const val activity_went_bad = 2373

    const val activity_went_good = 2372

    const val add = 2479

    const val add_a_class = 2290

    const val add_a_holiday = 2303

    const val add_a_new_class = 2288

    const val add_a_new_clazzwork = 2538

    const val add_a_new_holiday_calendar = 2307

    const val add_a_new_language = 2053

    const val add_a_new_occurrence = 2620

    const val add_a_new_person = 2433

    const val add_a_new_role = 2415

    const val add_a_new_school = 2482

    const val add_a_new_verb = 2210

    const val add_a_schedule = 2268

    const val add_a_student = 2075

    const val add_a_teacher = 2365

    const val add_activity = 2379

    const val add_activity_literal = 2380

    const val add_another = 2574

    const val add_class = 2298

    const val add_class_comment = 2559

    const val add_content = 2501

    const val add_content_filter = 2228

    const val add_leaving_reason = 2345

    const val add_new = 2519

    const val add_new_content = 2500

    const val add_new_language = 2054

    const val add_option = 2582

    const val add_person = 2297

    const val add_person_filter = 2226

    const val add_person_to_class = 2285

    const val add_private_comment = 2560

    const val add_question = 2294

    const val add_role_permission = 2584

    const val add_staff_to_school = 2611

    const val add_student_to_school = 2610

    const val add_to = 2509

    const val add_verb_filter = 2227

    const val added = 2113

    const val address = 2284

    const val advanced = 2061

    const val age = 2391

    const val all = 2395

    const val allow_private_comments_from_students = 2549

    const val also_available_in = 2131

    const val and = 2112

    const val answer = 2533

    /**
     * `app_name` holds 2000, the lowest number of the main range. `login` 2001, `error` 2002 and
     * `err_registering_new_user` 2003 follow it directly.
     */
    const val app_name = 2000

    const val apply = 2393

    const val article = 2106

    const val ascending = 2359

    const val ask_your_teacher_for_code = 2595

    const val assign_role = 2588

    const val assign_to = 2431

    const val assignments = 2486

    const val attachment = 2547

    const val attempts = 2114

    const val attendance = 2067

    const val attendance_high_to_low = 2362

    const val attendance_low_to_high = 2363

    const val attendance_percentage = 2406

    const val attendance_report = 2278

    const val audio = 2107

    const val audit_log = 2422

    const val audit_log_setting_desc = 2423

    const val average = 2390

    /**
     * This id belongs to a block from 200 to 214 that is spread over the alphabet, running from
     * `content_total_duration` 200 to `number_unique_students_attending` 214. No id in this object
     * uses 215.
     */
    const val average_usage_time_per_user = 205

    const val back = 2032

    /**
     * `bar_chart` 100 and `line_chart` 101 form a two-member block of their own, far below the
     * main range.
     */
    const val bar_chart = 100

    const val basic_details = 2283

    const val birthday = 2281

    const val call = 2522

    const val cancel = 2017

    const val canceled = 2018

    const val change_implemented_if_any = 2325

    const val change_password = 2474

    const val change_photo = 2512

    const val choose_template = 2071

    const val class_code = 2590

    const val class_comments = 2561

    const val class_description = 2300

    const val class_enrolment = 2336

    const val class_enrolment_leaving = 2351

    const val class_enrolment_outcome = 2350

    const val class_id = 2403

    const val class_name = 2299

    const val class_timezone = 2551

    const val classes = 2068

    const val clazz = 2287

    const val clazz_work = 2537

    const val collection = 2104

    const val completed = 2091

    const val compress = 2111

    /**
     * The seven `condition_` ids run without gaps from `condition_is` 2219 to `condition_between`
     * 2225. The three `add_*_filter` ids follow at 2226 to 2228, so the filter wording occupies
     * 2219 to 2228 in one stretch.
     */
    const val condition_between = 2225

    const val condition_greater_than = 2221

    const val condition_in_list = 2223

    const val condition_is = 2219

    const val condition_is_not = 2220

    const val condition_less_than = 2222

    const val condition_not_in_list = 2224

    const val confirm = 2016

    const val confirm_delete_message = 2008

    const val confirm_password = 2035

    const val connect_as_guest = 2571

    const val connect_to_site = 2634

    const val contact_details = 2525

    const val content = 2499

    const val content_average_duration = 201

    const val content_creation_folder_new_message = 2168

    const val content_creation_folder_update_message = 2169

    const val content_creation_storage_option_title = 2166

    const val content_editor_create_new_category = 2639

    const val content_editor_save_error = 2173

    const val content_entry_export_inprogress = 2174

    const val content_entry_export_message = 2175

    const val content_from_file = 2095

    const val content_from_link = 2096

    /**
     * `content_total_duration` holds 200, and `score` also holds 200. Wherever either name is
     * used, the same number results.
     */
    const val content_total_duration = 200

    const val contents = 2073

    const val copied_to_clipboard = 2596

    const val copy_code = 2599

    const val copy_link = 2598

    const val count_session = 202

    const val create_a_new_report = 2207

    const val create_account = 2572

    const val create_site = 2570

    const val created_partnership = 2132

    const val current_password = 2475

    const val custom_field = 2458

    const val custom_fields = 2457

    const val custom_fields_desc = 2459

    const val daily = 2312

    const val dashboard = 2229

    const val date = 2389

    const val date_enroll = 2333

    const val date_left = 2334

    /**
     * `day` holds 300, the same value as `xapi_day`. Either name therefore produces the identical
     * id.
     */
    const val day = 300

    const val days = 2392

    const val deadline = 2550

    const val delete = 2019

    const val deleted = 2020

    const val deleting = 2023

    const val descending = 2360

    const val description = 2046

    const val device = 2042

    const val dialog_download_from_playstore_cancel = 2129

    const val dialog_download_from_playstore_message = 2127

    const val dialog_download_from_playstore_ok = 2128

    const val document = 2105

    const val done = 2186

    const val down = 2371

    const val download = 2011

    const val download_all = 2029

    const val download_calculating = 2145

    const val download_cancel_label = 2151

    const val download_cloud_availability = 2155

    const val download_continue_btn_label = 2143

    const val download_continue_stacked_label = 2142

    const val download_downloading_placeholder = 2149

    const val download_entry_state_paused = 2157

    const val download_locally_availability = 2154

    const val download_pause_download = 2152

    /**
     * The three `download_state_` ids are consecutive: download 2146, downloading 2147, downloaded
     * 2148.
     */
    const val download_state_download = 2146

    const val download_state_downloaded = 2148

    const val download_state_downloading = 2147

    const val download_storage_option_device = 2153

    const val download_summary_title = 2150

    const val download_wifi_only = 2144

    /**
     * `downloaded` uses 81, the only id below 100, while `downloading` is 2084 and
     * `download_state_downloaded` is 2148. No single numeric range therefore covers all the
     * download wording.
     */
    const val downloaded = 81

    const val downloading = 2084

    const val dropdown = 2462

    const val dropped_out = 2338

    const val due_date = 2498

    const val duration = 2326

    const val ebook = 2102

    const val edit = 2286

    const val edit_clazz = 2289

    const val edit_clazzwork = 2539

    const val edit_enrolment = 2342

    const val edit_filters = 2212

    const val edit_holiday = 2304

    const val edit_holiday_calendar = 2308

    const val edit_language = 2057

    const val edit_leaving_reason = 2341

    const val edit_person = 2434

    const val edit_question = 2295

    const val edit_report = 2208

    const val edit_role = 2416

    const val edit_schedule = 2269

    const val edit_school = 2483

    const val edit_site = 2628

    const val edit_terms_and_policies = 2636

    const val email = 2063

    const val enable = 2247

    const val end_date = 2471

    const val end_is_before_start_error = 2618

    const val enroled = 2335

    const val enrolment = 2355

    const val enter_register_code = 2180

    const val enter_url = 2239

    const val entity_code = 2614

    const val entry = 2424

    const val entry_details_author = 2160

    const val entry_details_license = 2162

    const val entry_details_publisher = 2161

    const val err_registering_new_user = 2003

    const val error = 2002

    const val error_message_load_page = 2170

    const val error_message_update_document = 2171

    const val error_opening_file = 2026

    const val error_start_date_before_clazz_date = 2356

    const val error_start_date_before_previous_enrolment_date = 2357

    const val error_this_device_doesnt_support_bluetooth_sharing = 2116

    const val errors = 2465

    const val exams = 2069

    const val export = 2388

    const val failed = 2087

    const val father = 2279

    const val features_enabled = 2309

    const val feed = 2261

    const val feedback_hint = 2467

    const val feedback_thanks = 2469

    const val female = 2048

    /**
     * The six `field_` ids for report fields run from `field_person_gender` 2213 to this one at
     * 2218 without a gap. The order of their numbers differs from their alphabetical order.
     */
    const val field_attendance_percentage = 2218

    const val field_content_completion = 2215

    const val field_content_entry = 2216

    const val field_content_progress = 2217

    const val field_password_error_min = 2123

    const val field_person_age = 2214

    const val field_person_gender = 2213

    const val field_required_prompt = 2122

    const val field_type = 2460

    const val file_not_found = 2163

    const val file_required_prompt = 2167

    const val file_selected = 2394

    /**
     * `filed_password_no_match` must be used with exactly this spelling, which sorts it among the
     * `file_` names. Its number 2124 still directly follows `field_password_error_min` 2123.
     */
    const val filed_password_no_match = 2124

    const val filter = 2407

    const val first = 2270

    const val first_name = 2037

    const val first_names = 2282

    const val fixed_date = 2120

    const val forgot_password = 2076

    const val frequency = 2383

    /**
     * The weekday ids run without gaps from `sunday` 2315 to `saturday` 2321. A zero-based day
     * index i counted from Sunday therefore equals 2315 + i; for example Wednesday, index 3, gives
     * 2318. Any arithmetic of that kind relies on these seven values staying next to each other.
     */
    const val friday = 2320

    const val from = 2185

    const val from_to_date = 2506

    const val gender_literal = 306

    const val get_app = 2158

    const val graduated = 2337

    const val group_activity = 2006

    const val group_setting_desc = 2412

    const val groups = 2411

    const val guest_login_enabled = 2624

    const val hide = 2109

    const val holiday = 2302

    const val holiday_calendar = 2306

    const val holiday_calendars = 2396

    const val holiday_calendars_desc = 2397

    const val holidays = 2305

    const val home = 2065

    const val how_did_it_go = 2327

    const val id_verbentity_urlid = 2211

    const val import_content = 2097

    const val import_link_big_size = 2242

    const val import_link_content_not_supported = 2241

    const val import_link_error = 2243

    const val import_title_not_entered = 2237

    const val in_progress = 2352

    const val incomplete = 2090

    const val incorrect_current_password = 2577

    const val instructions_for_students = 2488

    const val insufficient_space = 2156

    const val interaction_recorded = 203

    const val interactive = 2103

    const val invalid_link = 2240

    const val invalid_register_code = 2179

    const val invite_link_desc = 2597

    const val invite_with_link = 2601

    const val items_selected = 2511

    const val join_code_instructions = 2615

    const val join_existing_class = 2291

    const val join_existing_school = 2484

    const val language = 2052

    const val languages = 2056

    const val languages_description = 2060

    const val last = 2271

    const val last_active = 2472

    const val last_month = 2323

    /**
     * The five `_date_range` ids form their own block from `last_week_date_range` 800 to
     * `new_custom_date_range` 804. They are separate from the plain `last_week` 2272, `last_month`
     * 2323 and `last_three_months` 2387.
     */
    const val last_month_date_range = 802

    const val last_name = 2036

    const val last_three_months = 2387

    const val last_three_months_date_range = 803

    const val last_two_week_date_range = 801

    const val last_week = 2272

    const val last_week_date_range = 800

    const val leaving_reason = 2346

    const val leaving_reason_manage = 2348

    const val leaving_reasons = 2347

    const val lets_get_started_label = 2134

    const val libraries = 2013

    const val licence = 2101

    /**
     * The licence ids run from `licence_type_cc_by` 2252 to `licence_type_all_rights` 2258.
     * `license_type_cc_0` 2259 continues the numbers but is spelled with an s, so a search for the
     * `licence_type_` prefix does not find it.
     */
    const val licence_type_all_rights = 2258

    const val licence_type_cc_by = 2252

    const val licence_type_cc_by_nc = 2255

    const val licence_type_cc_by_nc_sa = 2256

    const val licence_type_cc_by_sa = 2253

    const val licence_type_cc_by_sa_nc = 2254

    const val licence_type_public_domain = 2257

    const val license_type_cc_0 = 2259

    /**
     * `line_chart` 101 is paired with `bar_chart` 100, so these are the only two ids between 100
     * and 199.
     */
    const val line_chart = 101

    const val loading = 2022

    const val location = 2386

    const val location_permission_details = 2141

    const val location_permission_message = 2140

    const val location_permission_title = 2139

    const val locations = 2420

    const val locations_setting_desc = 2421

    const val log = 2266

    const val logged_in_as = 2575

    const val login = 2001

    const val login_network_error = 2010

    const val logout = 2027

    const val male = 2047

    const val manage_download = 2640

    const val manage_site_settings = 2623

    const val mark_all = 2273

    const val mark_all_absent = 2275

    const val mark_all_present = 2274

    const val marked = 2540

    /**
     * The `_cap` ids sit 12 below their plain counterparts. `marked_cap` 2528 pairs with `marked`
     * 2540, `submitted_cap` 2529 with `submitted` 2541, and `not_submitted_cap` 2530 with
     * `not_submitted` 2542.
     */
    const val marked_cap = 2528

    const val marking = 2564

    const val maximum_score = 2552

    const val measurement_type = 2382

    const val member = 2428

    const val members = 2427

    const val memory_card = 2041

    const val mixed = 2494

    const val monday = 2316

    const val monthly = 2313

    const val more_information = 2589

    const val mother = 2280

    const val move = 2108

    const val moved = 2339

    const val moved_x_entries = 2617

    const val multiple_choice = 2164

    const val my = 2573

    const val name = 2045

    const val new_custom_date_range = 804

    const val new_enrolment = 2343

    const val new_leaving_reason = 2340

    const val new_password = 2039

    const val new_tab = 2021

    const val next = 2030

    const val no = 2627

    const val no_account = 2238

    const val no_app_found = 2159

    const val no_submission_required = 2545

    const val no_subtitle = 2093

    const val no_video_file_found = 2094

    const val nomination = 2401

    const val not_answered = 2536

    const val not_recorded = 2410

    const val not_started = 2489

    const val not_submitted = 2542

    const val not_submitted_cap = 2530

    const val notes = 2328

    const val nothing_here = 2535

    const val notifications = 2077

    /**
     * `num_items_with_name` 2507 and `num_items_with_name_with_comma` 2508 are adjacent. The
     * three-item form `three_num_items_with_name_with_comma` has the distant id 2563.
     */
    const val num_items_with_name = 2507

    const val num_items_with_name_with_comma = 2508

    const val number_active_users = 204

    const val number_students_completed = 206

    const val number_unique_students_attending = 214

    const val of_content = 2534

    const val offline_sharing_enable_bluetooth_prompt = 2245

    const val offline_sharing_enable_wifi_promot = 2246

    const val ok = 2015

    const val onboarding_get_started_label = 2133

    const val onboarding_no_internet_headline = 2135

    const val onboarding_no_internet_subheadline = 2136

    const val onboarding_offline_sharing = 2137

    const val onboarding_offline_sharing_subheading = 2138

    const val once = 2311

    const val open = 2083

    const val open_folder = 2177

    const val option_value = 2464

    const val optional = 2062

    const val options = 2463

    const val or = 2632

    const val organisation = 2568

    const val organization_id = 2523

    const val other = 2049

    const val outcome = 2353

    const val over = 2408

    const val overview = 2518

    const val partial = 2366

    const val participant = 2368

    const val passed = 2088

    const val password = 2034

    const val password_unchanged = 2476

    const val pause_download = 2014

    const val pending = 2592

    const val pending_requests = 2591

    const val people = 2262

    const val percent_students_attended = 211

    const val percent_students_attended_or_late = 212

    const val percent_students_completed = 207

    const val percentage_complete = 2490

    const val percentage_score = 2491

    const val permission = 2425

    /**
     * From `permission_person_select` 2435 to `permission_sel_update` 2456 the permission ids form
     * one block without gaps. Within it, person uses 2435 to 2440, clazz 2441 to 2445, attendance
     * 2446 to 2448, activity 2449 to 2451, sel_question 2452 to 2454, and sel 2455 to 2456. Later
     * permission ids such as those for role, school and password reset are scattered above 2500.
     */
    const val permission_activity_insert = 2450

    const val permission_activity_select = 2449

    const val permission_activity_update = 2451

    const val permission_attendance_insert = 2447

    const val permission_attendance_select = 2446

    const val permission_attendance_update = 2448

    const val permission_clazz_add_student = 2445

    const val permission_clazz_add_teacher = 2444

    /**
     * `permission_clazz_asignment_edit` 2517 follows `permission_clazz_assignment_view` 2516, and
     * the two are spelled differently. Each has to be used exactly as written.
     */
    const val permission_clazz_asignment_edit = 2517

    const val permission_clazz_assignment_view = 2516

    const val permission_clazz_insert = 2442

    const val permission_clazz_select = 2441

    const val permission_clazz_update = 2443

    const val permission_password_reset = 2612

    const val permission_person_delegate = 2603

    const val permission_person_insert = 2436

    const val permission_person_picture_insert = 2439

    const val permission_person_picture_select = 2438

    const val permission_person_picture_update = 2440

    const val permission_person_select = 2435

    const val permission_person_update = 2437

    const val permission_role_insert = 2606

    const val permission_role_select = 2605

    const val permission_school_insert = 2608

    const val permission_school_select = 2607

    const val permission_school_update = 2609

    const val permission_sel_question_insert = 2453

    const val permission_sel_question_select = 2452

    const val permission_sel_question_update = 2454

    const val permission_sel_select = 2455

    const val permission_sel_update = 2456

    const val person = 2432

    const val person_enrolment_in_class = 2354

    const val person_exists = 2576

    const val phone = 2066

    const val phone_memory = 2040

    const val phone_number = 2044

    /**
     * Kotlin names are case-sensitive, so `please_enter_the_linK` must be written with its capital
     * K.
     */
    const val please_enter_the_linK = 2631

    const val please_wait_for_approval = 2593

    /**
     * `powered_by` holds 2641, the largest id in this object. The smallest number above every
     * existing id is therefore 2642.
     */
    const val powered_by = 2641

    const val preparing = 2119

    const val present = 2276

    const val present_late_absent = 2527

    const val preview = 2165

    const val previous = 2031

    const val primary_user = 2369

    const val private_comments = 2557

    const val processing = 2024

    const val profile = 2126

    const val public_comments = 2556

    const val publicly_accessible = 2099

    const val question = 2293

    const val question_text = 2580

    const val question_type = 2581

    const val questions = 2296

    const val queued = 2086

    const val quiz = 2548

    const val quiz_questions = 2553

    const val record_attendance = 2263

    const val record_attendance_for_most_recent_occurrence = 2619

    const val record_for_student = 2616

    const val recycled = 2012

    const val refresh = 2480

    const val regcode = 2064

    const val register = 2043

    const val register_empty_fields = 2004

    const val register_incorrect_email = 2005

    const val register_now = 2038

    const val registration_allowed = 2625

    const val reject = 2594

    const val relative_date = 2121

    const val remove_from = 2510

    const val remove_photo = 2513

    const val repo_loading_status_failed_connection_error = 2251

    const val repo_loading_status_failed_noconnection = 2250

    /**
     * The four `repo_loading_status_` ids are consecutive: cloud 2248, mirror 2249, no connection
     * 2250, connection error 2251. Their numbers do not follow the alphabetical order of their
     * names.
     */
    const val repo_loading_status_loading_cloud = 2248

    const val repo_loading_status_loading_mirror = 2249

    const val report = 2206

    const val report_filter_edit_condition = 2204

    const val report_filter_edit_field = 2203

    const val report_filter_edit_values = 2205

    const val reports = 2070

    const val return_and_mark_next = 2565

    const val return_only = 2566

    const val role = 2414

    const val role_assignment = 2429

    const val role_assignment_setting_desc = 2419

    const val role_description = 2587

    const val role_name = 2426

    const val role_not_selected_error = 2602

    const val roles = 2413

    const val roles_and_permissions = 2583

    const val roles_setting_desc = 2417

    /**
     * `rols_assignment` 2418 and `role_assignment` 2429 are different ids. Picking one name in
     * place of the other selects a different message.
     */
    const val rols_assignment = 2418

    const val saturday = 2321

    const val save = 2473

    const val save_as_template = 2072

    const val schedule = 2267

    const val school = 2481

    const val school_code = 2613

    const val schools = 2485

    const val scope = 2585

    const val scope_by = 2430

    const val scope_description = 2586

    /**
     * `score` shares 200 with `content_total_duration`, so both names give the same number
     * wherever they are used. It is also distinct from `xapi_score` 2236.
     */
    const val score = 200

    const val search = 2405

    const val sel_question_set = 2398

    const val sel_question_set_desc = 2399

    const val sel_question_set_to_use = 2404

    const val sel_question_type_free_text = 2578

    const val sel_question_type_multiple_choice = 2579

    const val select_group_members = 2007

    const val select_item = 2505

    const val select_language = 2055

    const val select_leaving_reason = 2344

    const val select_new_photo_from_gallery = 2515

    const val select_one = 2381

    const val select_subtitle_video = 2092

    const val selected_custom_range = 2182

    const val send = 2082

    const val send_feedback = 2468

    const val settings = 2051

    const val shake_feedback = 2466

    const val share = 2081

    const val share_application = 2080

    const val share_link = 2600

    const val share_offline_dialog_message = 2118

    const val share_offline_zip_checkbox_label = 2117

    const val short_text = 2546

    const val show_hidden_items = 2176

    const val site = 2629

    const val site_link = 2630

    const val sites_can_be_help_text = 2633

    const val sort_by = 2265

    const val sort_by_name = 2330

    /**
     * The name-sorting ids are consecutive: `sort_by_name` 2330, `sort_by_name_asc` 2331,
     * `sort_by_name_desc` 2332. The plain `ascending` 2359 and `descending` 2360 form a separate
     * pair.
     */
    const val sort_by_name_asc = 2331

    const val sort_by_name_desc = 2332

    const val sort_by_text = 2361

    const val staff = 2520

    const val start_date = 2470

    const val started = 2493

    const val started_date = 2492

    const val status = 2503

    const val store_description_full = 2497

    const val store_description_short = 2496

    const val store_title = 2495

    const val student = 2524

    const val student_image = 2292

    const val student_progress = 2502

    const val students = 2074

    const val submission = 2555

    const val submission_type = 2544

    const val submit = 2562

    const val submit_your_answer = 2558

    const val submitliteral = 2531

    const val submitted = 2541

    const val submitted_cap = 2529

    const val success = 2089

    const val sunday = 2315

    const val supported_files = 2172

    const val supported_link = 2244

    const val sync = 2409

    const val syncing = 2260

    const val take_new_photo_from_camera = 2514

    const val teacher = 2364

    const val teachers_literal = 2367

    const val terms_and_policies = 2622

    const val terms_and_policies_text = 2635

    const val text = 2461

    const val this_field_is_mandatory = 2604

    const val three_letter_code = 2059

    const val three_num_items_with_name_with_comma = 2563

    const val thursday = 2319

    const val time = 2554

    const val time_period = 2385

    const val time_present = 2358

    const val time_range = 2183

    const val time_range_all = 2202

    const val timezone = 2477

    const val title = 2100

    const val to = 2301

    const val toC = 2322

    const val today = 2264

    const val total_absences = 209

    const val total_attendances = 208

    const val total_lates = 210

    const val total_number_of_classes = 213

    const val tuesday = 2317

    const val two_letter_code = 2058

    const val underRegistrationAgeError = 2115

    const val undo = 2637

    const val unhide = 2110

    const val unset = 2050

    const val untitled = 2526

    /**
     * The four `uom_` ids run without gaps from `uom_frequency_title` 2375 to `uom_default_title`
     * 2378. `add_activity` 2379 and `add_activity_literal` 2380 follow them directly.
     */
    const val uom_boolean_title = 2377

    const val uom_default_title = 2378

    const val uom_duration_title = 2376

    const val uom_frequency_title = 2375

    const val up = 2370

    const val update = 2125

    const val update_content = 2098

    const val uploading = 2025

    const val use_device_language = 2504

    const val use_public_library_site = 2569

    const val username = 2033

    const val users = 2400

    const val users_settings_desc = 2478

    const val verb = 2209

    const val video = 2638

    const val view_profile = 2349

    const val visible_from_date = 2543

    const val waiting = 2085

    const val wednesday = 2318

    /**
     * The repetition ids are consecutive: `weekly` 2310, `once` 2311, `daily` 2312, `monthly`
     * 2313, `yearly` 2314. `sunday` 2315 comes right after them.
     */
    const val weekly = 2310

    const val workspace = 2567

    const val wrong_user_pass_combo = 2009

    const val x_percent_attended = 2532

    const val x_teachers_y_students = 2521

    const val xapi_clear = 2181

    const val xapi_content_entry = 304

    /**
     * The `xapi_` period ids occupy 300 to 304: day 300, week 301, month 302, custom date 303,
     * content entry 304. `gender_literal` uses 306 and nothing uses 305.
     */
    const val xapi_custom_date = 303

    /**
     * `xapi_day` holds 300, the same number as `day`.
     */
    const val xapi_day = 300

    /**
     * `xapi_hours` 2231, `xapi_minutes` 2232 and `xapi_seconds` 2233 are consecutive. The header
     * ids 2234 and 2235 and `xapi_score` 2236 continue the same run.
     */
    const val xapi_hours = 2231

    const val xapi_minutes = 2232

    const val xapi_month = 302

    const val xapi_options_axes = 2192

    const val xapi_options_data_set = 2190

    const val xapi_options_did = 2198

    const val xapi_options_filters = 2196

    /**
     * The fifteen `xapi_options_` ids cover 2187 to 2201 with no gaps, from `general` 2187 to
     * `where` 2201. The numeric order groups the who, did, what, when and where options at 2197 to
     * 2201, even though the alphabet scatters them.
     */
    const val xapi_options_general = 2187

    const val xapi_options_report_title = 2188

    const val xapi_options_series = 2191

    const val xapi_options_subgroup = 2195

    const val xapi_options_visual_type = 2189

    const val xapi_options_what = 2199

    const val xapi_options_when = 2200

    const val xapi_options_where = 2201

    const val xapi_options_who = 2197

    const val xapi_options_x_axes = 2194

    const val xapi_options_y_axes = 2193

    const val xapi_result_header = 2235

    const val xapi_score = 2236

    const val xapi_seconds = 2233

    const val xapi_verb_header = 2234

    const val xapi_week = 301

    const val year = 2184

    const val yearly = 2314

    const val yes = 2626

    /**
     * `yes_no` 2384 is a separate id from `yes` 2626 and `no` 2627. The combined label is
     * therefore not built from the two single ones.
     */
    const val yes_no = 2384

}
