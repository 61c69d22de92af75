// setCompany and textModify put the company's and the app's names into a page.
function fill(cls, name) { document.querySelectorAll('.' + cls).forEach(function (e) { e.textContent = name; }); }
function setCompany(name) { fill('company', name); }
function textModify(name) { fill('app', name); }
